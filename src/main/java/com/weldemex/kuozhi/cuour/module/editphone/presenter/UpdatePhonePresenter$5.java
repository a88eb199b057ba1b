/*
 * Terminate hook for the sendCode chain; when that request completes or fails, it calls the view's
 * showError with an empty string on the main thread.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;


import io.reactivex.functions.Action;

class UpdatePhonePresenter$5 implements Action {
    public final UpdatePhonePresenter presenter;

    public UpdatePhonePresenter$5(UpdatePhonePresenter updatePhonePresenter) {
        this.presenter = updatePhonePresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.presenter.view.showError("");
    }
}

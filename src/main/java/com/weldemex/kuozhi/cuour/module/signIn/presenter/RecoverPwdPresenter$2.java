/*
 * Runs from doOnTerminate once the SMS request succeeds or fails, calling the view's showError
 * with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.signIn.presenter;


import io.reactivex.functions.Action;

class RecoverPwdPresenter$2 implements Action {
    public final RecoverPwdPresenter presenter;

    public RecoverPwdPresenter$2(RecoverPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("");
    }
}

/*
 * Runs from doOnTerminate after the password update request ends, calling showError with "check"
 * instead of an empty string.
 */
package com.weldemex.kuozhi.cuour.module.signIn.presenter;


import io.reactivex.functions.Action;

class RecoverPwdPresenter$5 implements Action {
    public final RecoverPwdPresenter presenter;

    public RecoverPwdPresenter$5(RecoverPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("check");
    }
}

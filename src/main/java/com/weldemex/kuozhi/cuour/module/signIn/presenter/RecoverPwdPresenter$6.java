/*
 * Runs from doOnSubscribe when the password update starts: it registers the Disposable through
 * addDisposable, then calls showMessage with "check", unlike the SMS request's empty string.
 */
package com.weldemex.kuozhi.cuour.module.signIn.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class RecoverPwdPresenter$6 implements Consumer {
    public final RecoverPwdPresenter presenter;

    public RecoverPwdPresenter$6(RecoverPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable)obj;
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("check");
    }
}

package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscription hook for the send-code chain. It passes the Disposable to the presenter's
 * addDisposable, then calls the view's showMessage with an empty string.
 */
class CheckPhonePresenter$3 implements Consumer<Disposable> {
    public final CheckPhonePresenter presenter;

    public CheckPhonePresenter$3(final CheckPhonePresenter checkPhonePresenter) {
        this.presenter = checkPhonePresenter;
    }

    @Override
    public void accept(final Disposable disposable) throws Exception {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}

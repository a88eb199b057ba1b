/*
 * Subscribe hook for the checkRepeatMobile chain. It registers the request's Disposable with the
 * presenter through addDisposable and calls the view's showMessage with an empty string as the
 * request starts.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class UpdatePhonePresenter$9 implements Consumer {
    public final UpdatePhonePresenter presenter;

    public UpdatePhonePresenter$9(UpdatePhonePresenter updatePhonePresenter) {
        this.presenter = updatePhonePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        presenter.addDisposable(disposable);
        presenter.view.showMessage("");
    }
}

/*
 * When the class-info request is subscribed, this hands its Disposable to the presenter's
 * addDisposable and then calls the view's showMessage with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class DownloadLivePresenter$3 implements Consumer<Disposable> {
    public final DownloadLivePresenter presenter;

    public DownloadLivePresenter$3(DownloadLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        presenter.addDisposable(disposable);
        presenter.view.showMessage("");
    }
}

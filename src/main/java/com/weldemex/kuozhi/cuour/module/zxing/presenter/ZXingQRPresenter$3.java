/*
 * Runs when the question request is subscribed: it registers the subscription's Disposable with
 * the presenter, then calls the view's showMessage with "banner".
 */
package com.weldemex.kuozhi.cuour.module.zxing.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ZXingQRPresenter$3 implements Consumer {
    public final ZXingQRPresenter presenter;

    public ZXingQRPresenter$3(ZXingQRPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object disposable) {
        presenter.addDisposable((Disposable)disposable);
        presenter.view.showMessage("banner");
    }
}

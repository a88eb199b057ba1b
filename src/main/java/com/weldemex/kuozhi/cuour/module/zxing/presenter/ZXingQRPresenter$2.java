/*
 * Runs when the question request terminates, on success or error, and calls the view's showError
 * with "banner".
 */
package com.weldemex.kuozhi.cuour.module.zxing.presenter;


import io.reactivex.functions.Action;

class ZXingQRPresenter$2 implements Action {
    public final ZXingQRPresenter presenter;

    public ZXingQRPresenter$2(ZXingQRPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.showError("banner");
    }
}

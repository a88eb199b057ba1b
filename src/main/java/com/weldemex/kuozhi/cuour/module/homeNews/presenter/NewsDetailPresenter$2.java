/*
 * Action that runs when the detail request stream ends, by either completion or error.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.presenter;


import io.reactivex.functions.Action;

class NewsDetailPresenter$2 implements Action {
    public final NewsDetailPresenter presenter;

    public NewsDetailPresenter$2(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // It sits after observeOn, so it runs on the main thread, before the terminal signal
        // reaches NewsDetailPresenter$1.
        presenter.view.showError("");
    }
}

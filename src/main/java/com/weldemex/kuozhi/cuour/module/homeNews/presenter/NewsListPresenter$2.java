/*
 * Action that runs when the list request stream ends, by either completion or error.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.presenter;


import io.reactivex.functions.Action;

class NewsListPresenter$2 implements Action {
    public final NewsListPresenter presenter;

    public NewsListPresenter$2(NewsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // It sits after observeOn, so this call happens on the main thread.
        presenter.view.showError("");
    }
}

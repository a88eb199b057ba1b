/*
 * Consumer that runs when the detail request is subscribed.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class NewsDetailPresenter$3 implements Consumer {
    public final NewsDetailPresenter presenter;

    public NewsDetailPresenter$3(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        // The Disposable goes to the presenter's addDisposable first; only then is the view's
        // showMessage called.
        presenter.addDisposable((Disposable) disposable);
        presenter.view.showMessage("");
    }
}

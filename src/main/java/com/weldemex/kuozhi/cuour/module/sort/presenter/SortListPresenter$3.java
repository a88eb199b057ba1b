/*
 * Runs when the category request is subscribed. It registers the Disposable with the presenter so
 * the request can be disposed later, and then calls showMessage with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.sort.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class SortListPresenter$3 implements Consumer {
    public final SortListPresenter presenter;

    public SortListPresenter$3(SortListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // The cast holds because doOnSubscribe always hands over the Disposable of the
        // subscription.
        Disposable disposable = (Disposable) value;
        // Registering before any result arrives lets the presenter cancel a request that is still
        // running.
        presenter.addDisposable(disposable);
        presenter.view.showMessage("");
    }
}

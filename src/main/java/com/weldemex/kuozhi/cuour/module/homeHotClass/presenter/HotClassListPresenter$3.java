/*
 * Runs when the list request is subscribed: it registers the Disposable through the presenter's
 * addDisposable and then calls showMessage on the view.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class HotClassListPresenter$3 implements Consumer<Disposable> {
    public final HotClassListPresenter presenter;

    public HotClassListPresenter$3(HotClassListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}

/*
 * Action run by doFinally once the category request succeeds, fails or is disposed; it calls the
 * view's showError with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.sort.presenter;


import io.reactivex.functions.Action;

class SortListPresenter$2 implements Action {
    public final SortListPresenter presenter;

    public SortListPresenter$2(SortListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.view.showError("");
    }
}

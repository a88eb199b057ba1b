/*
 * Runs when the detail request ends, whether it completes or fails, and calls showError on the
 * presenter's view.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.presenter;


import io.reactivex.functions.Action;

class HotClassDtlPresenter$2 implements Action {
    public final HotClassDtlPresenter presenter;

    public HotClassDtlPresenter$2(HotClassDtlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("");
    }
}

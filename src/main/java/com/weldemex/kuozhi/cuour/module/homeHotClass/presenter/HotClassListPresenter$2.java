/*
 * Runs when the list request ends, whether it completes or fails, and calls showError on the
 * presenter's view.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.presenter;


import io.reactivex.functions.Action;

class HotClassListPresenter$2 implements Action {
    public final HotClassListPresenter presenter;

    public HotClassListPresenter$2(HotClassListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("");
    }
}

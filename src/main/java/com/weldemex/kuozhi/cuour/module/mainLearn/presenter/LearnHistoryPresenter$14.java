/*
 * Terminate action for loadClassInfo: it calls view.showError("") when the request completes or
 * fails, but not when loadClassInfo disposes the request to start a newer one.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.functions.Action;

class LearnHistoryPresenter$14 implements Action {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$14(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        presenter.view.showError("");

    }
}

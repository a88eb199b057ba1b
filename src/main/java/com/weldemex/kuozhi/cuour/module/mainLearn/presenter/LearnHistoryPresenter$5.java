/*
 * Terminate action for loadHistoryLearn: it calls view.showError("") on the main thread once the
 * record-page request completes or fails; a disposed request does not reach it.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.functions.Action;

class LearnHistoryPresenter$5 implements Action {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$5(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        presenter.view.showError("");
    }
}

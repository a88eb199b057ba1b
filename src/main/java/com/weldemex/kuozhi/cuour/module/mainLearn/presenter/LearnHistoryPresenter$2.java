/*
 * Terminate action for loadHistoryLearnPage: when the history-study request completes or fails it
 * calls view.showError with an empty string, on the main thread.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.functions.Action;

class LearnHistoryPresenter$2 implements Action {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$2(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        presenter.view.showError("");
    }
}

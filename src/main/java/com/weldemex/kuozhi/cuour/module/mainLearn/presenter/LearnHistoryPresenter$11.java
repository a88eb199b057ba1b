/*
 * Terminate action for loadLiveLessonFiles: when the request completes or fails it calls
 * view.showError with "dtl", the same string LearnHistoryPresenter$12 passes to showMessage.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.functions.Action;

class LearnHistoryPresenter$11 implements Action {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$11(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        presenter.view.showError("dtl");
    }
}

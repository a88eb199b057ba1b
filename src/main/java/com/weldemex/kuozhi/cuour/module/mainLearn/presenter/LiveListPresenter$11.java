/*
 * Terminate action for LiveListPresenter.loadLessonFiles. It calls showError("dtl") on completion
 * or error, closing the showMessage("dtl") from LiveListPresenter$12.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.functions.Action;

class LiveListPresenter$11 implements Action {
    public final LiveListPresenter presenter;

    public LiveListPresenter$11(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("dtl");
    }
}

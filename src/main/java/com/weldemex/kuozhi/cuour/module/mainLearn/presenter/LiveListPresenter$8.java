/*
 * Terminate action for LiveListPresenter.loadLessonFile. It calls showError("") on completion or
 * error, pairing with showMessage("") in LiveListPresenter$9.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.functions.Action;

class LiveListPresenter$8 implements Action {
    public final LiveListPresenter presenter;

    public LiveListPresenter$8(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("");
    }
}

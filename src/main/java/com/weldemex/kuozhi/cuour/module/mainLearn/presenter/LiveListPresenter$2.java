/*
 * Terminate action for loadLives. It calls showError("") on completion or error, using the same
 * empty tag that LiveListPresenter$3 passed to showMessage.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.functions.Action;

class LiveListPresenter$2 implements Action {
    public final LiveListPresenter presenter;

    public LiveListPresenter$2(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("");
    }
}

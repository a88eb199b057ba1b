/*
 * Terminate action for loadClassInfo. It calls showError with the empty tag on completion or
 * error, pairing with showMessage("") in LiveListPresenter$15.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.functions.Action;

class LiveListPresenter$14 implements Action {
    public final LiveListPresenter presenter;

    public LiveListPresenter$14(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("");
    }
}

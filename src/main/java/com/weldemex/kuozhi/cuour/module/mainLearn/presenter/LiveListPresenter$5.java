/*
 * Terminate action for loadCalendarLives. It calls showError("calendar") on completion or error,
 * closing the showMessage("calendar") made by LiveListPresenter$6.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.functions.Action;

class LiveListPresenter$5 implements Action {
    public final LiveListPresenter presenter;

    public LiveListPresenter$5(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("calendar");
    }
}

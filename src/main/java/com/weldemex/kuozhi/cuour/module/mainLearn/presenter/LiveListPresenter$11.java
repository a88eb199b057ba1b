package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LiveListContract;

import io.reactivex.functions.Action;

class LiveListPresenter$11 implements Action {
    public final LiveListPresenter presenter;

    public LiveListPresenter$11(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * End hook for loadLessonFiles with the "dtl" tag. It fires on completion or error, not on
     * disposal.
     */
    @Override
    public void run() {
        ((LiveListContract.ILiveListView) this.presenter.view).showError("dtl");
    }
}

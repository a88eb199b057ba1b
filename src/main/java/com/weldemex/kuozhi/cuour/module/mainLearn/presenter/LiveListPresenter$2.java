package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LiveListContract;

import io.reactivex.functions.Action;

class LiveListPresenter$2 implements Action {
    public final LiveListPresenter presenter;

    public LiveListPresenter$2(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * End hook for loadLives with an empty tag. It fires on completion or error, not on disposal.
     */
    @Override
    public void run() {
        ((LiveListContract.ILiveListView) this.presenter.view).showError("");
    }
}

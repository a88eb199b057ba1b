package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.functions.Action;

/** End of a my-live request (kind 0 the lesson list, 1 the classroom info): the loading state ends. */
public final class LearnLiveTerminateAction implements Action {
    public final LearnLivePresenter presenter;
    public final int kind;

    public LearnLiveTerminateAction(LearnLivePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.liveView().showError("");
    }
}

package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Start of a my-live request (kind 0 the lesson list, 1 the classroom info): the subscription is
 * kept by the presenter, and the classroom request shows the loading state.
 */
public final class LearnLiveSubscribeFunction implements Function1<Disposable, Unit> {
    public final LearnLivePresenter presenter;
    public final int kind;

    public LearnLiveSubscribeFunction(LearnLivePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Disposable disposable) {
        presenter.addDisposable(disposable);
        if (kind == 1) {
            presenter.liveView().showMessage("");
        }
        return Unit.INSTANCE;
    }
}

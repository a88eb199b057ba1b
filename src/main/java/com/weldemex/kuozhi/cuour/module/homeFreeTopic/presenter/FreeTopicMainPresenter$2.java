/*
 * Action that loadTopicCount attaches with doOnTerminate; it calls the view's showError with
 * "modes" whether the count request completes or fails.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import io.reactivex.functions.Action;

class FreeTopicMainPresenter$2 implements Action {
    public final FreeTopicMainPresenter presenter;

    public FreeTopicMainPresenter$2(FreeTopicMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("modes");
    }
}

/*
 * Action that loadTopicModes attaches with doOnTerminate; it calls the view's showError with
 * "modes" once the modes request completes or fails.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import io.reactivex.functions.Action;

class FreeTopicMainPresenter$5 implements Action {
    public final FreeTopicMainPresenter presenter;

    public FreeTopicMainPresenter$5(FreeTopicMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("modes");
    }
}

/*
 * Terminate action for loadTestPaper, run on the main thread after observeOn; it fires on success
 * or error, not when the request is disposed.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;


import io.reactivex.functions.Action;

class FreeTopicResultPresenter$2 implements Action {
    public final FreeTopicResultPresenter presenter;

    public FreeTopicResultPresenter$2(FreeTopicResultPresenter freeTopicResultPresenter) {
        this.presenter = freeTopicResultPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.showError("");
    }
}

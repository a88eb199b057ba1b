/*
 * Terminate action for loadMyQuestions; it runs on the main thread after success or error, but not
 * when the request is disposed.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;


import io.reactivex.functions.Action;

class FreeTopicMyQuestionPresenter$8 implements Action {
    public final FreeTopicMyQuestionPresenter presenter;

    public FreeTopicMyQuestionPresenter$8(FreeTopicMyQuestionPresenter freeTopicMyQuestionPresenter) {
        this.presenter = freeTopicMyQuestionPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.showError("");
    }
}

/*
 * Terminate action for searchMyQuestions; doOnTerminate fires on success or error but not on
 * disposal, so a disposed search never calls view.showError("").
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;


import io.reactivex.functions.Action;

class FreeTopicMyQuestionPresenter$2 implements Action {
    public final FreeTopicMyQuestionPresenter presenter;

    public FreeTopicMyQuestionPresenter$2(FreeTopicMyQuestionPresenter freeTopicMyQuestionPresenter) {
        this.presenter = freeTopicMyQuestionPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.showError("");
    }
}

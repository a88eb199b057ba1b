/*
 * Terminate action for removeQuestions, run on the main thread before the result reaches the
 * subscriber; it passes "delete" rather than the empty string used by the list loads.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;


import io.reactivex.functions.Action;

class FreeTopicMyQuestionPresenter$11 implements Action {
    public final FreeTopicMyQuestionPresenter presenter;

    public FreeTopicMyQuestionPresenter$11(FreeTopicMyQuestionPresenter freeTopicMyQuestionPresenter) {
        this.presenter = freeTopicMyQuestionPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.showError("delete");
    }
}

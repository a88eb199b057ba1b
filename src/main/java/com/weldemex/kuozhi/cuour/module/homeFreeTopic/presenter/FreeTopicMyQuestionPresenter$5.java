/*
 * Terminate action for deleteQuestions, run on the main thread before the result reaches the
 * subscriber; it passes "delete" where the list loads pass an empty string.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;


import io.reactivex.functions.Action;

class FreeTopicMyQuestionPresenter$5 implements Action {
    public final FreeTopicMyQuestionPresenter presenter;

    public FreeTopicMyQuestionPresenter$5(FreeTopicMyQuestionPresenter freeTopicMyQuestionPresenter) {
        this.presenter = freeTopicMyQuestionPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.showError("delete");
    }
}

/*
 * Final subscriber of markQuestion: the response JsonObject is ignored, a successful call only
 * triggers showQuestionsError on the view, and an ApiException leads to no view call.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamMyQuestionPresenter$7 extends CommonSubscriber<JsonObject> {

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$7(ExamMyQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
    }

    @Override
    public final void handleSuccess(JsonObject jsonObject) {
        this.presenter.view.showQuestionsError();
    }
}

/*
 * Subscriber for the submitExamination request made by saveTestpaperAnswers. On success it calls
 * the view's showSubmitError without passing on the returned JsonObject.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * 试卷储存
 */
class ExamTestpaperPresenter$19 extends CommonSubscriber<JsonObject>{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$19(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }

    /**
     * An ApiException causes no view call here; only the terminate action tagged "save" runs.
     */
    @Override
    public final void handleError(ApiException apiException) {
    }

    @Override
    public final void handleSuccess(JsonObject jsonObject) {
        this.presenter.view.showSubmitError();
    }
}

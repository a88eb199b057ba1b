/*
 * Subscriber for the finishExamination request made by finishTestpaper. The returned JsonObject
 * goes to the view's showSubmitAnswerSuccess.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * 试卷自动保存
 */
class ExamTestpaperPresenter$22 extends CommonSubscriber<JsonObject> {
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$22(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }

    @Override
    public final void handleError(ApiException apiException) {
        // Only the fact of failure reaches the view; the ApiException itself is not passed to
        // showPaperError.
        this.presenter.view.showPaperError();
    }

    @Override
    public final void handleSuccess(JsonObject jsonObject) {
        this.presenter.view.showSubmitAnswerSuccess(jsonObject);
    }
}

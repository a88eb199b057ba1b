/*
 * Subscriber for the addFavouriteQuestion call made by loadTestpaperQuestions. It keeps the
 * caller's question index and passes the returned JsonObject, together with that index, to the
 * view's showSaveAnswerError.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * 根据试卷Id和题目Index查询该题目
 */
class ExamTestpaperPresenter$13 extends CommonSubscriber<JsonObject> {
    public final ExamTestpaperPresenter presenter;
    /**
     * Copied from the caller's index argument, so the view can match the response to the question
     * it belongs to.
     */
    public final int index;

    public ExamTestpaperPresenter$13(ExamTestpaperPresenter examTestpaperPresenter, int i) {
        this.presenter = examTestpaperPresenter;
        this.index = i;
    }


    /**
     * Failures trigger no view call here; only the terminate action reaches the view.
     */
    @Override
    public final void handleError(ApiException apiException) {
    }


    @Override
    public final  void handleSuccess(JsonObject jsonObject) {
        this.presenter.view.showSaveAnswerError(jsonObject, this.index);
    }
}

package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * 存试题
 */
class ExamTestpaperPresenter$16 extends CommonSubscriber<JsonObject>{
    /**
     * Result handler for loadExamTestpaper.
     */
    public final ExamTestpaperPresenter presenter;
    /**
     * Holds the id that loadExamTestpaper passed in, which is sent back to the view as the index.
     */
    public final int index;

    public ExamTestpaperPresenter$16(ExamTestpaperPresenter examTestpaperPresenter, int i) {
        this.presenter = examTestpaperPresenter;
        this.index = i;
    }


    @Override
    public final void handleError(ApiException apiException) {
    }


    @Override
    public final  void handleSuccess(JsonObject jsonObject) {
        // A null reply is dropped. The view then gets neither a success nor an error call.
        if (jsonObject != null) {
            this.presenter.view.showSaveAnswerSuccess(jsonObject, this.index);
        }
    }
}

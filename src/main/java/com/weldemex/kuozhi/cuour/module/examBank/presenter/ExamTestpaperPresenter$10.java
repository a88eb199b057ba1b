/*
 * Subscriber for the getTestFavorite request made by loadTestpaperDetail. The decoded
 * LinkedTreeMap is handed unchanged to the view's showAnswers.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * 根据试题Id查询试题答案
 */
class ExamTestpaperPresenter$10 extends CommonSubscriber<LinkedTreeMap>{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$10(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }


    /**
     * Errors are swallowed, so after a failure the view receives only the terminate action's
     * showError call.
     */
    @Override
    public final void handleError(ApiException apiException) {
    }


    @Override
    public final void handleSuccess(LinkedTreeMap linkedTreeMap) {
        this.presenter.view.showAnswers(linkedTreeMap);
    }
}

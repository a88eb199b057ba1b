/*
 * Receives the outcome of the error report request and tells the view whether posting succeeded or
 * failed; neither the ApiException nor the JSON body is read.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamErrorPostPresenter$1 extends CommonSubscriber<JsonObject> {
    public final ExamErrorPostPresenter presenter;

    public ExamErrorPostPresenter$1(ExamErrorPostPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void handleError(ApiException e) {
        presenter.view.showPostError();
    }

    @Override
    public final void handleSuccess(JsonObject jsonObject) {
        presenter.view.showPostSuccess();
    }
}

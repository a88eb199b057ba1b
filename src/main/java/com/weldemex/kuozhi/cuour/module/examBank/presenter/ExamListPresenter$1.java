/*
 * Passes a loaded exam list to the view's showExamList, or calls showListError when the request
 * fails; the ApiException itself is not passed to the view.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamListBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamListPresenter$1 extends CommonSubscriber<ExamListBean> {
    public final ExamListPresenter presenter;

    public ExamListPresenter$1(ExamListPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void handleError(ApiException e) {
        presenter.view.showListError();
    }

    @Override
    public final void handleSuccess(ExamListBean examListBean) {
        presenter.view.showExamList(examListBean);
    }
}

/*
 * Delivers the exam class result to the view, cast to IExamHomeView. handleError is empty, so a
 * failed request produces no result callback from this subscriber.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamClassResultBean;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamHomeContract;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamHomePresenter$1 extends CommonSubscriber<ExamClassResultBean> {
    public final ExamHomePresenter presenter;

    public ExamHomePresenter$1(ExamHomePresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void handleError(ApiException e) {
    }

    @Override
    public final void handleSuccess(ExamClassResultBean resultBean) {
        IView view = presenter.view;
        // A null view leaves nothing to update, so the result is dropped instead of causing a
        // NullPointerException.
        if (view == null) {
            return;
        }

        ((ExamHomeContract.IExamHomeView) view).showExamClasses(resultBean);
    }
}

/*
 * Final subscriber of loadExamResult: a loaded test-paper result bean goes to the view's
 * showResult, and any ApiException is reduced to a plain showResultError call with no detail.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamTestpaperResultBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamResultPresenter$1 extends CommonSubscriber<ExamTestpaperResultBean> {

    public final ExamResultPresenter presenter;

    public ExamResultPresenter$1(ExamResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(ExamTestpaperResultBean bean) {
        this.presenter.view.showResult(bean);
    }

    @Override
    public final void handleError(ApiException e) {
        this.presenter.view.showResultError();
    }
}

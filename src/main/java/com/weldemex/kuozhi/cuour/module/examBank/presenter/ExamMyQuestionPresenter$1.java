/*
 * Final subscriber of loadQuestionTypes: a loaded question-type bean goes to the view's
 * showQuestionTypes, and a failed request makes the view call showQuestionsEmpty instead.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionTypeBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamMyQuestionPresenter$1 extends CommonSubscriber<ExamMyQuestionTypeBean> {

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$1(ExamMyQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(ExamMyQuestionTypeBean bean) {
        this.presenter.view.showQuestionTypes(bean);
    }

    @Override
    public final void handleError(ApiException e) {
        // The ApiException is dropped, so the view gets no detail about why the request failed.
        this.presenter.view.showQuestionsEmpty();
    }
}

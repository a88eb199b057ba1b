/*
 * Final subscriber of loadQuestionList: the page and refresh flag are captured when the request is
 * built and returned to the view's showQuestion together with the incorrect-question bean.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamMyQuestionPresenter$4 extends CommonSubscriber<ExamMyQuestionBean> {

    /**
     * Each request gets its own instance, so these values cannot be overwritten by a later page
     * load.
     */
    public final int page;

    public final boolean isRefresh;

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$4(ExamMyQuestionPresenter presenter, int i, boolean z) {
        this.presenter = presenter;
        this.page = i;
        this.isRefresh = z;
    }

    @Override
    public final void handleSuccess(ExamMyQuestionBean bean) {
        this.presenter.view.showQuestion(bean, this.page, this.isRefresh);
    }

    @Override
    public final void handleError(ApiException e) {
        // A failure calls showLoading only, and page and isRefresh are not forwarded.
        this.presenter.view.showLoading();
    }
}

/*
 * Receives the result of the homework-result request started by loadResult and passes it to the
 * view: the HomeworkBean on success, or the no-argument onReportFailed callback when an
 * ApiException arrives.
 */
package com.weldemex.kuozhi.homework.presenter;

import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.homework.contract.HomeworkReportContract;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class HomeworkReportPresenter$4 extends CommonSubscriber<HomeworkBean> {

    public final HomeworkReportPresenter presenter;

    public HomeworkReportPresenter$4(HomeworkReportPresenter homeworkReportPresenter) {
        this.presenter = homeworkReportPresenter;
    }

    /**
     * Runs on the Android main thread, because loadResult applies observeOn before subscribing
     * this object.
     */
    @Override
    public final void handleSuccess(HomeworkBean data) {
        this.presenter.view.onReportLoaded(data);
    }

    @Override
    public final void handleError(ApiException apiException) {
        HomeworkReportContract.IHomeworkView view = (HomeworkReportContract.IHomeworkView) this.presenter.view;
        apiException.getMessage();
        view.onReportFailed();
    }
}

/*
 * Handles the result of the history-study page request made by loadHistoryLearnPage. On success
 * the response entity goes to view.showCourseInfo, and on an ApiException view.showEmpty is called
 * instead.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LearnHistoryPresenter$1 extends CommonSubscriber<BaseEntity<HistoryLearnBean>> {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$1(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<HistoryLearnBean> data) {
        // The view can be null here, so both callbacks check it and drop the result rather than
        // call into a missing view.
        if (presenter.view != null) {
            presenter.view.showCourseInfo(data);
        }
    }

    @Override
    public final void handleError(ApiException ex) {
        if (presenter.view != null) {
            presenter.view.showEmpty();
        }
    }
}

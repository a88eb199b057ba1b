/*
 * Handles the result of loadHistoryLearn's live-or-video record page, the same way
 * LearnHistoryPresenter$1 does: the response goes to view.showCourseInfo on success, and
 * view.showEmpty is called on an ApiException.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LearnHistoryPresenter$4 extends CommonSubscriber<BaseEntity<HistoryLearnBean>> {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$4(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<HistoryLearnBean> data) {
        // Both callbacks skip the view call when the view is null, so a response that arrives with
        // no view is discarded.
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

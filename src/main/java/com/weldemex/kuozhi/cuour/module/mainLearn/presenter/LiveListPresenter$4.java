/*
 * Handles the reply to loadCalendarLives. It takes the same BaseEntity of LiveBean type as
 * LiveListPresenter$1 but sends it to showSummary instead of showLiveList.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveListPresenter$4 extends CommonSubscriber<BaseEntity<LiveBean>> {
    public final LiveListPresenter presenter;

    public LiveListPresenter$4(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The exception's message is dropped, so the view gets only a retry prompt.
     */
    @Override
    public void handleError(ApiException apiException) {
        this.presenter.view.showRetry();
    }

    @Override
    public void handleSuccess(BaseEntity<LiveBean> data) {
        this.presenter.view.showSummary(data);
    }
}

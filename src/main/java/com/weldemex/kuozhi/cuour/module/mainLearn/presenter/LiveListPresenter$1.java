/*
 * Handles the reply to loadLives. A BaseEntity of LiveBean goes to showLiveList, while any
 * ApiException only triggers showRetry, with its message dropped.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveListPresenter$1 extends CommonSubscriber<BaseEntity<LiveBean>> {
    public final LiveListPresenter presenter;

    public LiveListPresenter$1(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The exception is not inspected, so every failure leads to the same retry prompt.
     */
    @Override
    public void handleError(ApiException apiException) {
        this.presenter.view.showRetry();
    }

    @Override
    public void handleSuccess(BaseEntity<LiveBean> data) {
        this.presenter.view.showLiveList(data);
    }
}

/*
 * Subscriber for the topic-count request. On success it passes the whole response entity unchanged
 * to the presenter's view through showMainData. handleError receives the ApiException and makes no
 * view call.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicCountBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class FreeTopicMainPresenter$1 extends CommonSubscriber<BaseEntity<FreeTopicCountBean>> {
    /**
     * Set once in the constructor so the callbacks can reach the presenter's view.
     */
    public final FreeTopicMainPresenter presenter;

    public FreeTopicMainPresenter$1(FreeTopicMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(ApiException e) {
    }

    @Override
    public void handleSuccess(BaseEntity<FreeTopicCountBean> baseEntity) {
        this.presenter.view.showMainData(baseEntity);
    }
}

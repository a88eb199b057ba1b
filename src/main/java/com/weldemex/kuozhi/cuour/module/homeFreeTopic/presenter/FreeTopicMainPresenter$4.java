/*
 * Subscriber for the topic-modes request made by loadTopicModes. A successful response entity goes
 * unchanged to the view's showSummary. handleError ignores the ApiException, so a failed request
 * makes no view call from here.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicModeBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class FreeTopicMainPresenter$4 extends CommonSubscriber<BaseEntity<FreeTopicModeBean>> {
    public final FreeTopicMainPresenter presenter;

    public FreeTopicMainPresenter$4(FreeTopicMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(ApiException e) {
    }

    @Override
    public void handleSuccess(BaseEntity<FreeTopicModeBean> baseEntity) {
        this.presenter.view.showSummary(baseEntity);
    }
}

/*
 * Result subscriber for loadTestPaper: a success passes the full BaseEntity wrapping the
 * FreeTopicTestPaperBean to view.showResult.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicTestPaperBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class FreeTopicResultPresenter$1 extends CommonSubscriber<BaseEntity<FreeTopicTestPaperBean>> {
    public final FreeTopicResultPresenter presenter;

    public FreeTopicResultPresenter$1(FreeTopicResultPresenter freeTopicResultPresenter) {
        this.presenter = freeTopicResultPresenter;
    }

    /**
     * A failed request gets no view call from this subscriber; only the doOnTerminate action,
     * FreeTopicResultPresenter$2, reacts to it.
     */
    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException apiException) {

    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(BaseEntity<FreeTopicTestPaperBean> baseEntity) {
        this.presenter.view.showResult(baseEntity);
    }
}

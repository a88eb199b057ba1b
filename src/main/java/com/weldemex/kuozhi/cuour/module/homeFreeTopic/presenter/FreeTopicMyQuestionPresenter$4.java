/*
 * Result subscriber for the batch incorrect-question delete started by deleteQuestions. On success
 * it ignores the returned LinkedHashMap payload and only calls view.showEmpty().
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import java.util.LinkedHashMap;

class FreeTopicMyQuestionPresenter$4 extends CommonSubscriber<BaseEntity<LinkedHashMap>> {
    public final FreeTopicMyQuestionPresenter presenter;

    public FreeTopicMyQuestionPresenter$4(FreeTopicMyQuestionPresenter freeTopicMyQuestionPresenter) {
        this.presenter = freeTopicMyQuestionPresenter;
    }

    /**
     * A failed delete gets no view call from this subscriber, so the doOnTerminate action is the
     * only view callback for that case.
     */
    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException apiException) {

    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(BaseEntity<LinkedHashMap> baseEntity) {
        this.presenter.view.showEmpty();
    }
}

/*
 * Result subscriber for the incorrect-question request started by loadMyQuestions. It uses the
 * same view methods as the search subscriber, so both lists arrive through showMyQuestions and
 * both failures through error().
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicMyQuestionBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class FreeTopicMyQuestionPresenter$7 extends CommonSubscriber<BaseEntity<FreeTopicMyQuestionBean>> {
    /**
     * Outer presenter whose view field receives every callback; it is set once in the constructor.
     */
    public final FreeTopicMyQuestionPresenter presenter;

    public FreeTopicMyQuestionPresenter$7(FreeTopicMyQuestionPresenter freeTopicMyQuestionPresenter) {
        this.presenter = freeTopicMyQuestionPresenter;
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException apiException) {
        this.presenter.view.error();
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(BaseEntity<FreeTopicMyQuestionBean> baseEntity) {
        this.presenter.view.showMyQuestions(baseEntity);
    }
}

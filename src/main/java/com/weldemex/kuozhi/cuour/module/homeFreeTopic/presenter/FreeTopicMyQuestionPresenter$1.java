/*
 * Result subscriber for the favorite-question request started by searchMyQuestions. A failure
 * calls view.error(), and a success hands the whole BaseEntity envelope, not just the bean, to
 * view.showMyQuestions.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicMyQuestionBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class FreeTopicMyQuestionPresenter$1 extends CommonSubscriber<BaseEntity<FreeTopicMyQuestionBean>> {
    /**
     * Outer presenter whose view field receives every callback; it is set once in the constructor.
     */
    public final FreeTopicMyQuestionPresenter presenter;

    public FreeTopicMyQuestionPresenter$1(FreeTopicMyQuestionPresenter freeTopicMyQuestionPresenter) {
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

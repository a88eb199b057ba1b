/*
 * Routes the introduction-update reply to the view. On success the response's message text, not
 * its data, goes to showTitle. On failure the error message goes to showTip.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.listener.contract.ListenerIntroductionDetailContact;

class ListenerIntroductionDetailPresenter$4 extends CommonSubscriber<BaseEntity> {

    /**
     * Read when the reply arrives to reach the view, which is cast to the detail view interface.
     */
    public final ListenerIntroductionDetailPresenter presenter;

    @Override
    public final void handleSuccess(BaseEntity baseEntity) {
        ((ListenerIntroductionDetailContact.IListenerIntroductionDetailView) this.presenter.view).showTitle(baseEntity.getMessage());
    }

    public ListenerIntroductionDetailPresenter$4(ListenerIntroductionDetailPresenter listenerIntroductionDetailPresenter) {
        this.presenter = listenerIntroductionDetailPresenter;
    }


    @Override
    public final void handleError(ApiException apiException) {
        ((ListenerIntroductionDetailContact.IListenerIntroductionDetailView) this.presenter.view).showTip(apiException.errorMessage);
    }
}

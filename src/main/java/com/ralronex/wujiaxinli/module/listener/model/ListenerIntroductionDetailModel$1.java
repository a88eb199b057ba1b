/*
 * Subscriber whose error and success handlers are both empty; loadIntroduction uses it so the
 * request runs while its handlers ignore the outcome.
 */
package com.ralronex.wujiaxinli.module.listener.model;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ListenerIntroductionDetailModel$1 extends CommonSubscriber<BaseEntity<Object>> {
    @Override
    public final void handleError(ApiException error) {
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> result) {
    }

    public ListenerIntroductionDetailModel$1() {
    }
}

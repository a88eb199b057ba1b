/*
 * Subscriber for the study-record save; both callbacks are empty, so neither the result nor an
 * error reaches the view model or the user.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class VideoCourseDetailViewModel$5 extends CommonSubscriber<BaseEntity<Object>> {
    @Override
    public final void handleError(ApiException ex) {

    }

    @Override
    public final void handleSuccess(BaseEntity<Object> o) {

    }
}

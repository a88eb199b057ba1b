/*
 * Result handler for the user-coupon request: on success it posts a MessageEvent carrying false
 * with code 10121 on the default EventBus.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import org.greenrobot.eventbus.EventBus;

class MyCouponActivity$3 extends CommonSubscriber<BaseEntity> {
    public MyCouponActivity$3() {
    }

    @Override
    public final void handleSuccess(BaseEntity result) {
        // The payload false and code 10121 are fixed; the result is never read.
        EventBus.getDefault().post(new MessageEvent<>(Boolean.valueOf(false), 10121));
    }

    @Override
    public final void handleError(ApiException exception) {
    }
}

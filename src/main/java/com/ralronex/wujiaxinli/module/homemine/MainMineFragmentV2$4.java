/*
 * Subscriber that ignores both the result and any error of the popup event report, so that request
 * has no visible effect.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

final class MainMineFragmentV2$4 extends CommonSubscriber<BaseEntity<Object>> {
    MainMineFragmentV2$4() {
    }

    @Override
    public void handleError(ApiException e) {
    }

    @Override
    public void handleSuccess(BaseEntity<Object> objectBaseEntity) {
    }
}

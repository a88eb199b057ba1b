/*
 * Handles the user-info lookup by IM id: success stores the data on the service and resets the
 * retry counter; failure logs and toasts the error and schedules another attempt after
 * timeoutMillis until the limit is reached.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.util.Log;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;

class BaseCalledService$2 extends CommonSubscriber<BaseEntity<QueryUserInfoByImIdResponse>> {
    public final BaseCalledService service;
    public final String imUserId;
    public BaseCalledService$2(BaseCalledService service, String imUserId) {
        this.service = service;
        this.imUserId = imUserId;
    }
    @Override
    public final void handleSuccess(BaseEntity<QueryUserInfoByImIdResponse> baseEntity) {
        BaseEntity<QueryUserInfoByImIdResponse> baseEntity1 =
                (BaseEntity<QueryUserInfoByImIdResponse>) baseEntity;
        service.retryCount = 0;
        service.userInfo = baseEntity1.getData();
    }

    @Override
    public final void handleError(ApiException apiException){
        // Pre-increment with maxRetries 5 means failures 1 to 4 retry and the fifth gives up
        // silently; the counter is shared with the order query, so failures of both requests count
        // toward one limit.
        if (++service.retryCount < service.maxRetries) {
            if (service.handler != null) {
                service.handler.postDelayed(new AlarmRunnable(0, imUserId, this), service.timeoutMillis);
            }
            Log.e(service.TAG, apiException.message);
            service.getApplicationContext();
            ToastUtil.showToast(0, apiException.message);
        }
    }
}

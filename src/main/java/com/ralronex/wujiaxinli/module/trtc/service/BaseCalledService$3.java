/*
 * Handles the order lookup by room. On success it copies the remaining duration and listen type
 * onto the service and stops the service if no time is left; otherwise it stores the order and
 * practice flag and may start the call timer. On failure it retries after timeoutMillis while the
 * shared counter stays below maxRetries, and stops the service once it does not.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.util.Log;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;

import org.greenrobot.eventbus.EventBus;

class BaseCalledService$3 extends CommonSubscriber<BaseEntity<QueryOrderInfoByRoomResponse>> {
    public final BaseCalledService service;
    public final boolean startTimerOnLoad;
    public BaseCalledService$3(BaseCalledService service,  boolean startTimerOnLoad) {
        this.service = service;
        this.startTimerOnLoad = startTimerOnLoad;
    }

    @Override
    public final void handleSuccess(BaseEntity<QueryOrderInfoByRoomResponse> o1) {
        BaseEntity<QueryOrderInfoByRoomResponse> baseEntity =
                (BaseEntity<QueryOrderInfoByRoomResponse>) o1;
        service.retryCount = 0;
        QueryOrderInfoByRoomResponse response = baseEntity.getData();
        // These two fields are written before the zero check, so they update even when the service
        // then stops.
        service.serveRemainDuration = response.getOrderServeRemainDuration();
        service.listenType = response.getListenType();

        // With zero remaining, event 10024 is posted and the service stops before orderInfo is
        // assigned, so the timer never starts.
        if(service.serveRemainDuration == 0) {
            MessageEvent<String> messageEvent =
                    new MessageEvent<>(10024);
            EventBus.getDefault().post(messageEvent);
            service.getApplicationContext();
            ToastUtil.showToast(0, "通话时长已用完");
            service.stopSelf();
            return;
        } else {
            service.orderInfo = response;
        }
        service.practice = response.getPractice();
        if (startTimerOnLoad) {
            service.startCallTimer();
        }
    }

    @Override
    public final void handleError(ApiException apiException) {
        if (++service.retryCount < service.maxRetries) {
            if (service.handler != null) {
                service.handler.postDelayed(
                        new DelayedCallRunnable(this, startTimerOnLoad), service.timeoutMillis);
            }
            Log.e(service.TAG, apiException.message);
            // The first failure is only logged; later retries also show the error toast.
            if (service.retryCount != 1){
                service.getApplicationContext();
                ToastUtil.showToast(0, apiException.message);
            }
        } else {
            service.stopSelf();
        }
    }
}

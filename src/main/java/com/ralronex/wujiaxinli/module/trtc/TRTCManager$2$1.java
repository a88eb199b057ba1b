/*
 * Sends the outcome of the token request made by onGenerateToken back to the onRtcTokenCallback it
 * was given. On success, the token and the response's userId field go to onRtcTokenUpdated. On
 * failure, it sends an alarm with room name, order id, code and message, and passes only the
 * message to onRtcTokenReceived.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.util.Pair;

import com.ralronex.call.onRtcTokenCallback;
import com.ralronex.common.alarm.AliAlarm;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.login.bean.RTCRoomInfo;

  class TRTCManager$2$1 extends CommonSubscriber<BaseEntity<RTCRoomInfo>> {
    public final onRtcTokenCallback callback;
    public final String channelName;
    public final String orderId;

    public TRTCManager$2$1(onRtcTokenCallback rtcTokenCallback, String channelName, String orderId) {
        this.callback = rtcTokenCallback;
        this.channelName = channelName;
        this.orderId = orderId;
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException ex) {
        AliAlarm.sendAlarm("通话异常-声网", TRTCManager.buildLogParams(
            new Pair<>("event", "获取通话token失败"),
            new Pair<>("roomName", channelName),
            new Pair<>("orderId", orderId),
            new Pair<>("code", ex.code),
            new Pair<>("message", ex.message)
        ));
        callback.onRtcTokenReceived(ex.message);
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(BaseEntity<RTCRoomInfo> permission) {
        // A success response must carry data, because both values are read from getData() without
        // a check.
        String newToken = permission.getData().getToken();
        String newOrderId = permission.getData().getUserId();
        callback.onRtcTokenUpdated(newToken, newOrderId);
    }
}

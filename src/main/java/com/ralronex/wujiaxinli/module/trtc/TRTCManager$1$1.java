/*
 * Handles the result of the token request made by the TUICalling listener's getRtcToken, and it
 * only acts on failure. On error it sends an alarm with the room name, order id, error code and
 * message. It then shows the message in a long toast and ends the call through
 * TRTCManager.hangUpCall, so a call that cannot get a token does not stay waiting.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.util.Pair;
import android.widget.Toast;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.alarm.AliAlarm;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.login.bean.RTCRoomInfo;

  class TRTCManager$1$1 extends CommonSubscriber<BaseEntity<RTCRoomInfo>> {
    public final String channelName;
    public final String orderId;

    public TRTCManager$1$1(String channelName, String orderId) {
        this.channelName = channelName;
        this.orderId = orderId;
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException ex) {
        AliAlarm.sendAlarm("通话异常-腾讯", TRTCManager.buildLogParams(
                new Pair<>("event", "获取通话token失败"),
                new Pair<>("roomName", channelName),
                new Pair<>("orderId", orderId),
                new Pair<>("code", ex.code),
                new Pair<>("message", ex.message)
        ));
        Toast.makeText(ApplicationProvider.app, ex.message, Toast.LENGTH_LONG).show();
        // The hang-up reason joins a fixed prefix with the server's error message.
        TRTCManager.hangUpCall("获取通话token失败 " + ex.message);
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(BaseEntity<RTCRoomInfo> permission) {
        // 成功时无需处理
    }
}

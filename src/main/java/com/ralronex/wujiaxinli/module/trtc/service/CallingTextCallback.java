/*
 * Handles the response to a request that moves the held caller service's call onto a dedicated
 * line. On success it posts a SpecialLinePassBean for the order under code 10087, shows the server
 * message, hangs up, reloads the order introduction and stops the service. On failure it leaves
 * the call running and tells the user that voice calling continues.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.widget.Toast;

import com.hyphenate.easecallkit.EaseCallKit;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.ralronex.wujiaxinli.module.trtc.bean.SpecialLinePassBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 转专线请求的回调
 */
class CallingTextCallback extends CommonSubscriber<BaseEntity<Object>> {
    public final BaseCallerService service;

    public CallingTextCallback(BaseCallerService service) {
        this.service = service;
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> t) {

        EventBus.getDefault().post(new MessageEvent(new SpecialLinePassBean(service.orderId + "", true), 10087));
        ToastUtil.showToast(Toast.LENGTH_SHORT, t.getMessage());
        TRTCManager.hangUpCall("转专线主动挂断");
        new ListenerIntroductionDetailModel().loadIntroduction(service.orderId + "");
        service.stopSelf();

    }

    @Override
    public final void handleError(ApiException e) {
        // The same notice goes to EventBus under code 10085 and to EaseCallKit's in-call tips;
        // nothing is hung up or stopped.
        EventBus.getDefault().post(new MessageEvent("专线暂时无法接通，语音通话将继续为您呼叫", 10085));
        EaseCallKit.getInstance().showTips("专线暂时无法接通，语音通话将继续为您呼叫");
    }
}

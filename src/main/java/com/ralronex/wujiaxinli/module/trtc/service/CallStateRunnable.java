/*
 * Carries out one of four call actions for a call service, chosen by the type fixed at
 * construction. Types 0 to 2 work on a BaseCallerService: type 0 falls back to a phone order
 * request while the outgoing call is still unanswered, type 1 plays an alarm sound, and type 2
 * plays a prompt sound chosen by side. Any other type plays the same alarm for a
 * BaseCalledService.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.util.SparseArray;

import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.ralronex.call.SYCallHelper;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.SoundPoolUtils;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.tencent.liteav.trtccalling.ui.base.Status;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public final class CallStateRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0, 1 and 2 need service to be a BaseCallerService and every
     * other value needs a BaseCalledService, or the cast throws ClassCastException.
     */
    public final int type;
    public final BaseCallService service;

    public CallStateRunnable(BaseCallService baseCallService, int type) {
        this.type = type;
        this.service = baseCallService;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                BaseCallerService baseCallerService = (BaseCallerService) service;
                int defaultType = BaseCallerService.DEFAULT_TYPE;
                TRTCManager.TimCertConfig certConfig = TRTCManager.certConfig;
                // Only while the outgoing call is still waiting to be answered
                if (Status.mCallStatus != Status.CALL_STATUS.WAITING) {
                    SYCallHelper.getInstance();
                    // The fallback still runs when TRTC is no longer WAITING but EaseCallKit
                    // reports CALL_OUTGOING; it is skipped only when neither state shows a pending
                    // outgoing call.
                    if (EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_OUTGOING) {
                        break;
                    }
                }
                // The same text ("cannot connect for now, will call you through a dedicated line")
                // goes to EventBus subscribers under code 10085 and to the EaseCallKit tip
                // overlay.
                EventBus.getDefault().post(new MessageEvent("暂时无法接通，将帮您通过专线呼叫", 10085));
                SYCallHelper.getInstance();
                EaseCallKit.getInstance().showTips("暂时无法接通，将帮您通过专线呼叫");
                // The order id is sent as a decimal string, and the request runs on the io
                // scheduler. Its result is delivered on the main thread to CallingTextCallback,
                // which is given this caller service.
                new ListenerIntroductionDetailModel().requestPhoneOrder(baseCallerService.orderId + "", true).subscribeOn(Schedulers.io()).doOnSubscribe(new SideEffectConsumer(17)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new StaticInitAction(17)).subscribe(new CallingTextCallback(baseCallerService));
                break;
            }
            case 1: {
                BaseCallerService baseCallerService = (BaseCallerService) service;
                int defaultType = BaseCallerService.DEFAULT_TYPE;
                SoundPoolUtils.playSound(baseCallerService.getApplicationContext(), R.raw.call_alarm);
                break;
            }
            case 2: {
                BaseCallerService baseCallerService = (BaseCallerService) service;
                int defaultType = BaseCallerService.DEFAULT_TYPE;
                TRTCManager.TimCertConfig certConfig = TRTCManager.certConfig;
                // Only while the outgoing call is still waiting to be answered
                if (Status.mCallStatus != Status.CALL_STATUS.WAITING) {
                    SYCallHelper.getInstance();
                    if (EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_OUTGOING) {
                        break;
                    }
                }
                SparseArray soundIds = SoundPoolUtils.loadedSoundIds;
                // Plays call_to_line_user when isSelfSide is true and call_to_line_teacher
                // otherwise. Like case 0, this is skipped once neither call state shows a pending
                // outgoing call.
                SoundPoolUtils.playSound(baseCallerService.getApplicationContext(), baseCallerService.isSelfSide ? R.raw.call_to_line_user : R.raw.call_to_line_teacher);
                break;
            }
            // Any type outside 0 to 2, including negative values, lands here and expects an
            // incoming-call BaseCalledService.
            default: {
                BaseCalledService baseCalledService = (BaseCalledService) service;
                int initialState = BaseCalledService.INITIAL_STATE;
                SoundPoolUtils.playSound(baseCalledService.getApplicationContext(), R.raw.call_alarm);
                break;
            }
        }
    }
}

/*
 * Places an outgoing audio call for an order and then follows that call through EventBus
 * MessageEvents. On start it fetches the call info, works out whether the current user is the
 * teacher side and dials the other side through TUICalling or EaseCallKit. A connect event starts
 * a countdown covering the remaining order time plus ringSeconds, plays an alert near the end and
 * hangs up when the countdown runs out. A hang-up event stops the timer, then either stops the
 * service or hands the used and remaining seconds to the subclass's reportCallUsage.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.ralronex.call.SYCallHelper;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.SoundPoolUtils;
import com.ralronex.wujiaxinli.commonlib.view.dialog.CallLoadingHelper;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.trtc.LoginStatusTask;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

/**
 * 通话服务 - 主动拨打方
 */
public abstract class BaseCallerService extends BaseCallService {

    //默认-应用主动拨打方
    public static final int DEFAULT_TYPE = 0;
    // 是否已成功发起呼叫
    public boolean isCallStarted = false;
    // 是否是模拟咨询流程
    public boolean isPractice = false;
    // 通话服务提供方 0-TIM 其他-环信
    public int provider;
    // 订单剩余可通话时长(秒)
    public int totalDuration;
    // 订单id
    public int orderId;
    // 倒计时器
    public CountDownTimer countDownTimer;
    // 本地统计的已计时秒数(含振铃时长)
    public int remainingSeconds = 0;
    /**
     * Set once the three-minute alert has played, so that onTick plays it at most once per timer;
     * it is reset whenever a new timer is built.
     */
    public boolean hasWarned = false;
    // 听心类型
    public int listenType;
    // 当前用户是否为订单中的老师一方
    public boolean isSelfSide;

    @Override
    public void onCreate() {
        super.onCreate();
        // Sends MessageEvents to onMessageReceived; onDestroy unregisters, and EventBus throws if
        // the same object is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips the request entirely and only delegates to the superclass.
        if (intent != null) {
            String orderIdStr = intent.getStringExtra("orderIdStr");
            // listenType defaults to 0; it picks the call detail id later and gates the timeout
            // runnables and usage reporting.
            listenType = intent.getIntExtra("listenType", 0);
            String zixunId = intent.getStringExtra("zixunId");
            ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
            (model.api = model.getApi())
                    .getCallInfoByOrder(orderIdStr, listenType, zixunId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new SideEffectConsumer(17))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new com.weldemex.commonlib.view.dialog.StaticInitAction(17))
                    .subscribe(new CommonSubscriber<BaseEntity<TeacherImInfoResponse>>() {
                        @Override
                        public final void handleSuccess(BaseEntity<TeacherImInfoResponse> t) {
                            // 隐藏转圈
                            CallLoadingHelper.dismissLoading();
                            TeacherImInfoResponse data = t.getData();
                            // A remaining duration of zero or less ends the service with a toast
                            // before any call is placed.
                            totalDuration = data.getOrderServeRemainDuration();
                            orderId = data.getOrderId();

                            if (totalDuration <= 0) {
                                ToastUtil.showToast(Toast.LENGTH_SHORT, "通话时长已用完");
                                stopSelf();
                                return;
                            }

                            String callDetailId;
                            // For example, listenType 0 uses orderIdStr as the call detail id,
                            // while listenType 1 uses zixunId.
                            if(listenType==0){
                                callDetailId = orderIdStr;
                            }else{
                                callDetailId = zixunId;
                            }
                            String errorMsg = null;
                            String targetId = null;
                            // Provider 0 dials through TUICalling; the user counts as the teacher
                            // side when their IM user equals the order's teacher IM user, and then
                            // the student is dialed, otherwise the teacher.
                            if (data.getProvider() == 0) {
                                // TIM通话
                                isSelfSide = TextUtils.equals(UserManagerQB.getUser().getImUser(),data.getTeacherImUser());
                                targetId = isSelfSide ? data.getStuImUser():data.getTeacherImUser();

                                if (!TextUtils.isEmpty(targetId)) {
                                    Context applicationContext = getApplicationContext();
                                    if (!TextUtils.isEmpty(targetId)) {
                                        // The static TRTCManager fields are set before the call is
                                        // placed.
                                        TRTCManager.roomProvider = listenType;
                                        TRTCManager.pendingOrderId = callDetailId;
                                        TUICallingImpl.sharedInstance(applicationContext).setOfflinePushOppoChannelId("timcall");
                                        TUICallingImpl.sharedInstance(applicationContext)
                                                .call(new String[]{targetId}, TUICalling.Type.AUDIO, 0);
                                    }
                                }

                            } else {
                                // 环信通话
                                if (SYCallHelper.getInstance().isLoggedIn()) {
                                    // The same side test uses the Huanxin IM ids instead of the
                                    // TIM ones.
                                    isSelfSide = TextUtils.equals(UserManagerQB.getUser().getHuanxinImUser(),data.getHuanxinImId());
                                    targetId = isSelfSide ? data.getStuHuanxinImId():data.getHuanxinImId();
                                    if (!TextUtils.isEmpty(targetId)) {
                                        if (!SYCallHelper.getInstance().isLoggedIn()) {
                                            TRTCManager.mainHandler.postDelayed(new LoginStatusTask(1), 1000L);
                                        } else {
                                            TRTCManager.roomProvider = listenType;
                                            TRTCManager.pendingOrderId = callDetailId;
                                            HashMap<String, Object> map = new HashMap<>();
                                            // The call detail id travels with the call as the
                                            // orderId extension.
                                            map.put("orderId", callDetailId);
                                            // The callee id is lowercased before it is passed to
                                            // EaseCallKit.
                                            String callee = targetId != null ? targetId.toLowerCase() : targetId;
                                            EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VOICE_CALL, callee, map);
                                        }
                                    }
                                } else {
                                    errorMsg = "呼叫失败登录状态异常";
                                }

                            }

                            // If no error was set but no target id was found, for example when the
                            // server returns a blank id, the call counts as failed with an
                            // invalid-id message.
                            if (TextUtils.isEmpty(errorMsg) && TextUtils.isEmpty(targetId)) {
                                errorMsg = "无效的呼叫id";
                            }
                            // The provider is stored before the error check and is read again at
                            // hang-up to decide whether to load the introduction.
                            provider = data.getProvider();
                            if (TextUtils.isEmpty(errorMsg)) {
                                isCallStarted = true;
                                isPractice = data.getPractice() == 1;
                                // For real calls with listenType 0, CallStateRunnable kind 2 runs
                                // at 15 s and kind 0 at 20 s; a connect event clears the handler
                                // queue, so these run only if the call has not connected by then.
                                if (!isPractice && listenType == 0 && handler != null) {
                                    handler.postDelayed(new CallStateRunnable(BaseCallerService.this, 2), 15000);
                                    handler.postDelayed(new CallStateRunnable(BaseCallerService.this, 0), 20000);
                                }

                            } else {
                                // Any failure shows the message and stops the service without
                                // starting the call tracking.
                                ToastUtil.showToast(Toast.LENGTH_SHORT, errorMsg);
                                stopSelf();
                            }
                        }

                        @Override
                        public final void handleError(ApiException e) {
                            // A network error also dismisses the loading spinner before stopping.
                            CallLoadingHelper.dismissLoading();
                            ToastUtil.showToast(Toast.LENGTH_SHORT, e.message);
                            stopSelf();
                        }
                    });
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from hanging up after the service is gone.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Drops pending timeout, alarm and toast runnables so they do not act on a destroyed
        // service.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理通话事件
     */
    @Subscribe
    public void onMessageReceived(MessageEvent messageEvent) {
        // Events are ignored until a call has been placed; the flag is cleared at hang-up, so
        // later events are ignored too.
        if (isCallStarted) {
            int code = messageEvent.code;
            Object data = messageEvent.data;
            if (code == 10022) {
                // 移除未接通时的延迟处理
                if (handler != null) {
                    // Clears every pending callback, including the 15 s and 20 s timeouts and any
                    // alarm or toast runnables queued by code 10021.
                    handler.removeCallbacksAndMessages(null);
                }

                // The timer is built once per call, so a repeated connect event does not restart
                // it.
                if (countDownTimer == null) {
                    hasWarned = false;
                    // 剩余时长加振铃时长
                    countDownTimer = new CountDownTimer((totalDuration + ringSeconds) * 1000L, 1000) {

                        /** * 该方法在倒计时完成时调用 */
                        @Override
                        public void onFinish() {
                            TRTCManager.hangUpCall("时长用完主动结束");
                        }

                        /** * 该方法在倒计时间隔数时调用 */
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Stores elapsed seconds, not remaining ones: with totalDuration 600
                            // and ringSeconds 30 the timer runs 630 s, and at 620 s left this
                            // gives 10.
                            remainingSeconds = (int) (totalDuration + ringSeconds - millisUntilFinished / 1000);
                            // With those numbers the alert plays once at or below 210 s left, that
                            // is after about 420 s have elapsed.
                            if (!hasWarned && millisUntilFinished / 1000 <= 180 + ringSeconds) {
                                // 剩余3分钟时提示
                                SoundPoolUtils.playSound(getApplicationContext(), R.raw.alert);
                                hasWarned = true;
                            }
                        }
                    };
                    countDownTimer.start();
                }

            } else if (code == 10023) {
                // data must be non-null here, because toString is called on it.
                String hangUpState = data.toString();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                isCallStarted = false;
                // No tick ever ran, so the call counts as not connected; provider 1 calls with
                // listenType 0 reload the order introduction, and then the service stops.
                if (remainingSeconds <= 0) {
                    // 未接通
                    if (listenType==0&&provider == 1) {
                        new ListenerIntroductionDetailModel().loadIntroduction(orderId + "");
                    }
                    stopSelf();
                } else if (!isPractice && listenType == 0) {
                    // For example, 600 s total with 420 s elapsed gives reportCallUsage(orderId,
                    // 420, 180); this branch does not stop the service.
                    reportCallUsage(orderId, remainingSeconds, totalDuration - remainingSeconds);

                }

            } else if (10035 == code) {
                TRTCManager.hangUpCall("电话呼入主动结束");

                // 呼叫超时提醒
            } else if (10021 == code) {
                // The message plays the alarm at 100 ms, triggers CallStateRunnable kind 1 at 600
                // ms and shows again as a toast at 3.6 s and 7.1 s.
                String message = (String) data;
                handler.postDelayed(new AlarmRunnable(2, message, this), 100);
                handler.postDelayed(new CallStateRunnable(this, 1),600);
                handler.postDelayed(new DelayedToastRunnable(message, 2), 3600);
                handler.postDelayed(new DelayedToastRunnable(message, 3), 7100);
            }
        }
    }
}

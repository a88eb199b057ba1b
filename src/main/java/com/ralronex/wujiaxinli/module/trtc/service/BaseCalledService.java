/*
 * Base for the called side of a call: on start it reads the IM user id, room id and room provider
 * from the intent, then fetches user info and order info. It listens on EventBus: 10022 starts the
 * countdown, loading the order first if needed; 10023 cancels it, reports usage when allowed,
 * clears state and stops; 10035 hangs up; 10021 schedules delayed tasks. The request callbacks and
 * the countdown write their results back into this service's fields.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.wujiaxinli.commonlib.utils.log.Logger;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;
import com.tencent.liteav.trtccalling.ui.base.Status;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.weldemex.commonlib.view.dialog.StaticInitAction;

public abstract class BaseCalledService extends BaseCallService {
    public final String TAG = "BaseCalledService";
    public QueryUserInfoByImIdResponse userInfo;
    public QueryOrderInfoByRoomResponse orderInfo;
    /**
     * In seconds, since the timer multiplies it by 1000.
     */
    public int serveRemainDuration; // 可用时长
    public int elapsedSeconds = 0;
    public boolean reminderPlayed = false;
    public static final int INITIAL_STATE = 0;
    public String roomId;
    public int roomProvider = 0;
    public int listenType;
    public int practice;
    public CountDownTimer countDownTimer;

    @Subscribe
    public void onMessageReceived(MessageEvent<String> messageEvent) {
        // 根据事件码进行不同的业务处理
        int eventCode = messageEvent.code;
        String message = TAG + ":messageEvent" + eventCode;
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        Log.i(Logger.formatCaller(caller), message == null ? "" : message.toString());
        if(eventCode == 10022){
            // Without an order the countdown has no duration, so the order is queried with
            // startTimerOnLoad true and the timer starts in that callback.
            if (orderInfo == null){
                queryOrderInfo(true);
            } else {
                startCallTimer();
            }
        }else if(eventCode == 10023){
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Usage is reported only for practice 0 and listen type 0 with both lookups loaded;
            // 600 available and 250 elapsed reports 350 remaining.
            if(practice == 0 && userInfo != null && orderInfo != null && listenType == 0) {
                reportCallUsage(orderInfo.getOrderId(),
                        elapsedSeconds, serveRemainDuration - elapsedSeconds);
            }
            userInfo = null;
            orderInfo = null;
            stopSelf();
        }else if( 10035 == eventCode ){
            TRTCManager.hangUpCall("电话呼入主动结束");
        }else if( 10021 == eventCode ){
            String content = (String) messageEvent.data;
            handler.postDelayed(new AlarmRunnable(1, content, this),100);
            // The delays are 100, 600, 3600 and 7100 ms, so the four tasks run in that order on
            // the main handler.
            handler.postDelayed(new CallStateRunnable(this, 3), 200 + 400);
            handler.postDelayed(new DelayedToastRunnable(content, 0),200 + 3400);
            handler.postDelayed(new DelayedToastRunnable(content, 1),200 + 6900);
        }
    }

    public final void startCallTimer() {
        // The null guard keeps a repeated 10022 from starting a second timer; the speaker flag
        // below is still checked on every call.
        if (countDownTimer == null) {
            reminderPlayed = false;
            // Adding ringSeconds: 600 s remaining gives a 605,000 ms countdown.
            countDownTimer = new BaseCalledService$1(this, (serveRemainDuration + ringSeconds) * 1000L);
            countDownTimer.start();
        }
        if(userInfo != null && (userInfo.getUserType() == 0
                || userInfo.getUserType() == 2)) {
            Status.IS_SPEAKER_OR_SUPER_CALLED = true;
        }
    }

    public final void queryOrderInfo(boolean isConnected){
        // The request runs on the io scheduler and its callback on the main thread, where the
        // subscriber writes service fields.
        OrderModel orderModel = new OrderModel();
        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getOrderByRoomId(roomId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SideEffectConsumer(16))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(16))
                .subscribe(new BaseCalledService$3(this, isConnected));
    }

    public final void queryUserInfo(String imUserId){
        OrderModel orderModel = new OrderModel();
        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getUserInfoByIm(imUserId, roomProvider)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SideEffectConsumer(16))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(16))
                .subscribe(new BaseCalledService$2(this, imUserId));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String imUserId = null;
        if (intent != null) {
            imUserId = intent.getStringExtra("called_im_user_id");
            roomId = intent.getStringExtra("room_id");
            roomProvider = intent.getIntExtra("room_provider", 0);
        }
        // A missing or "0" room id hangs up instead of querying, but the base foreground start
        // below still runs.
        if (TextUtils.isEmpty(roomId) || "0".equals(roomId)) {
            getApplicationContext();
            ToastUtil.showToast(0, "通话异常，房间号不能为空");
            TRTCManager.hangUpCall("通话异常，房间号为空");
        } else {
            queryUserInfo(imUserId);
            // Passing false loads the order without starting the timer, which waits for event
            // 10022.
            queryOrderInfo(false);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per instance, so registering here avoids the EventBus error a second
        // registration from repeated start commands would raise.
        EventBus.getDefault().register(this); // 注册订阅者
    }
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The countdown is not on the handler, so it must be cancelled here or it would keep
        // ticking and hang up later.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this); // 取消注册订阅者
    }
}

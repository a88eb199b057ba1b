/*
 * Drives one-second ticks on the given Looper with a single repeating message, in one of two
 * modes. startTimeOut waits a second, then counts ticks until the elapsed seconds reach the limit
 * and notifies the listener once; startTimeTick ticks at once and runs the task on every tick with
 * no end. Each start removes pending ticks first, so a new start replaces the old schedule.
 */
package com.hyphenate.easecallkit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

public class TimerHandler extends Handler {
    private static final String TAG = "TimeOutHandler";
    private final int MSG_TIMER = 1;
    private int timePassed = 0;
    private int timeOutTimeMillis;
    private OnTimerTask timerTask;
    private OnTimeOutListener timeOutListener;

    public TimerHandler(Looper mainLooper) {
        super(mainLooper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == MSG_TIMER) {
            timePassed++;
            Log.d(TAG, "timePassed:" + timePassed);
            if (timeOutListener != null){
                // Elapsed time is whole ticks times 1000, so a 2500 ms limit fires on the third
                // tick, about 3 seconds in; the listener is then cleared and no further tick is
                // queued.
                if (timePassed * 1000L >= timeOutTimeMillis){
                    timeOutListener.onTimeOut();
                    timeOutListener = null;
                }else {
                    sendEmptyMessageDelayed(MSG_TIMER,1000);
                }
            }else {
                timerTask.run();
                sendEmptyMessageDelayed(MSG_TIMER,1000);
            }
        }
    }

    public void startTimeOut(int timeOutTimeMillis, OnTimeOutListener listener){
        //清除上一次的消息
        removeMessages(MSG_TIMER);

        //数据初始化
        this.timePassed = 0;
        this.timeOutListener = listener;
        this.timeOutTimeMillis = timeOutTimeMillis;
        sendEmptyMessageDelayed(MSG_TIMER,1000);
    }

    public void startTimeTick(OnTimerTask task){
        //清除上一次的消息
        removeMessages(MSG_TIMER);
        this.timeOutListener = null;
        this.timerTask = task;
        sendEmptyMessage(MSG_TIMER);
    }

    public void stopTimer(){

        //清除消息
        removeMessages(MSG_TIMER);
    }

    public interface OnTimerTask{
        void run();
    }

    public interface OnTimeOutListener{
        void onTimeOut();
    }


}

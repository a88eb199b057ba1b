/*
 * Sends the JSON of one EventTask as a POST to a URL with a JSON content type and passes the
 * response text to the task. After a connection error it retries on a timer. addEventTask must be
 * called before synSubmit, otherwise synSubmit reports at once and returns false. The listener
 * receives the task in every outcome: after the task has decoded a response, when retries run out,
 * or when the request is never sent. It must therefore check the task's code to tell success from
 * failure.
 */
package com.gensee.event;

import com.gensee.net.AbsHttpAction;
import com.gensee.net.StringRes;
import com.gensee.utils.GenseeLog;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 提交操作数据
 */
public class EventSubmitter<T extends EventTask> extends AbsHttpAction {

    private final static String TAG = "EventSubmiter";

    /**
     * Only one task is held at a time; a later addEventTask replaces the earlier one.
     */
    private T task;

    private HashMap<String, String> header = new HashMap<>();


    private OnSubmitListener listener;


    public EventSubmitter() {
        super(null);
        header.put("Content-Type", "application/json");
    }

    /**
     * Returns this so that setup calls can be chained.
     */
    public EventSubmitter addEventTask(T task) {
        this.task = task;
        return this;
    }


    public interface OnSubmitListener<T extends EventTask> {

        void onSubmit(T eventTask);

    }


    /**
     * Passes the current task, which is null when synSubmit was called without one.
     */
    public void notifyResult() {
        if (listener != null) {
            listener.onSubmit(task);
        }
    }


    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * A true result only means the first request was started, not that it succeeded. False means
     * nothing was sent and the listener has already been notified.
     */
    public boolean synSubmit(final String url) {
        if (task == null|| url == null) {
            notifyResult();
            return false;
        }
        final String data;
        try {
            // getData builds the body and resets the task's token, so each call produces a new
            // body and token.
            data = task.getData();
            GenseeLog.d(TAG, "synSubmit data " + data);
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult();
            return false;
        }
        // The retry count and the delay are read from the task once and then passed along with
        // each retry.
        synSubmit(url, data, task.getFailTryTimes(), task.getDelaySecond());
        return true;
    }


    private void synSubmit(final String url, final String data, final int failTryTimes, final int delaySeconds) {


        doPostRequest(url, data, header, new StringRes() {
            @Override
            public void onRes(String res) {
                // The task decodes the response before the listener runs, so the listener can read
                // the updated code and fields.
                task.onResult(res);
                notifyResult();
                GenseeLog.d(TAG, "synSubmit onRes " + res);
            }

            @Override
            public void onConnectError(int errCode, String err) {
                GenseeLog.w(TAG, "synSubmit onConnectError " + errCode + " - " + err + " failTryTimes = " + failTryTimes + " delaySeconds = " + delaySeconds + " type = " + task.getType());
                // Each retry passes one less attempt. With failTryTimes 2 and delaySeconds 3 there
                // are at most three requests, 3 s apart, and the listener is notified after the
                // third failure.
                if (failTryTimes == 0) {
                    notifyResult();
                } else {
                    // Each retry gets its own Timer thread. Cancelling it inside run ends that
                    // thread once the retry has been issued.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            synSubmit(url, data, failTryTimes - 1, delaySeconds);
                            timer.cancel();
                        }
                    }, delaySeconds * 1000);
                }
            }
        });

    }
}

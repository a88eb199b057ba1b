/*
 * Wraps an Android Handler that may be absent, so callers can post runnables and send messages
 * without null checks. With no handler set, post and the message methods log a warning and drop
 * the call, while postForce runs the runnable at once. setHandler may swap or clear the handler at
 * any time, and isOk reports whether calls will be delivered.
 */
package com.gensee.utils;

import android.os.Handler;

public class HandlerWrapper {
    private Handler mHandler;

    private String onGetLogTag() {
        return HandlerWrapper.class.getSimpleName();
    }

    public Handler getHandler() {
        return mHandler;
    }

    public boolean isOk() {
        return mHandler != null;
    }

    public void post(Runnable r) {
        if (mHandler != null) {
            mHandler.post(r);
        } else
            GenseeLog.w(onGetLogTag() + " post faild");
    }

    /**
     * With no handler, the runnable runs synchronously on the caller's thread, so it must be able
     * to run there.
     */
    public void postForce(Runnable r) {
        if (mHandler != null) {
            mHandler.post(r);
        } else
            r.run();
    }

    public void removeMessages(int msgType) {
        if (mHandler != null)
            mHandler.removeMessages(msgType);
        else
            GenseeLog.w(onGetLogTag() + " there is a msg " + msgType + " arived,but the ui handler is null");
    }


    /**
     * obtainMessage stores msgType as the message's what field and body as its obj field.
     */
    public void sendMessage(int msgType, Object body) {
        if (mHandler != null)
            mHandler.sendMessage(mHandler.obtainMessage(msgType, body));
        else
            GenseeLog.w(onGetLogTag() + " there is a msg " + msgType + " arived,but the ui handler is null");
    }

    /**
     * time is the delay in milliseconds before the handler receives the message.
     */
    public void sendMessageDelayed(int msgType, Object body, long time) {
        if (mHandler != null)
            mHandler.sendMessageDelayed(mHandler.obtainMessage(msgType,
                    body), time);
        else
            GenseeLog.w(onGetLogTag() + " there is a msg " + msgType + " arived,but the ui handler is null");
    }

    /**
     * Passing null is allowed; afterwards calls are dropped, except postForce, which runs its
     * runnable inline.
     */
    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }
}

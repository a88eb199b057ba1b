/*
 * Runs on the main looper and delivers one event to each registered handler by walking the
 * delegate's handler keys. The walk holds the delegate's lock, so two dispatches never overlap. A
 * handler added or removed meanwhile may or may not be reached.
 */
package com.ralronex.call.rtc.agora;

import com.ralronex.call.rtc.SYRtcEventHandler;

import java.util.Iterator;

public final class HandlerDispatcher implements Runnable {
    public HandlerDispatcher(AgoraRtcDelegate rtcDelegate, AgoraRtcDelegate.Consumer consumer) {
        super();
        this.rtcDelegate = rtcDelegate;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        synchronized (rtcDelegate) {
            Iterator<SYRtcEventHandler> iterator = rtcDelegate.handlers.keySet().iterator();
            while (iterator.hasNext()) {
                SYRtcEventHandler rtcEventHandler = iterator.next();
                if (rtcEventHandler == null) {
                    iterator.remove();
                    continue;
                }
                consumer.accept(rtcEventHandler);
            }
        }
    }

    public final AgoraRtcDelegate rtcDelegate;
    public final AgoraRtcDelegate.Consumer consumer;
}

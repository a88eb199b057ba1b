package com.ralronex.call;

import com.hyphenate.EMConnectionListener;

/**
 * Wraps an optional listener: each event is logged, then forwarded. A null listener is allowed and
 * means log-only.
 */
class SYIMHelper$1 implements EMConnectionListener {
    public final EMConnectionListener listener;

    public SYIMHelper$1(EMConnectionListener listener) {
        this.listener = listener;
    }

    public final void onConnected() {
        SYIMHelper.log("onConnected");
        if (listener != null) {
            listener.onConnected();
        }
    }

    public final void onDisconnected(int i) {
        // needLogout is only logged here. No logout is triggered; the wrapped listener gets the
        // raw code.
        boolean needLogout = i == 207 || i == 206 || i == 213 || i == 220 || i == 214 || i == 305 || i == 8 || i == 216 || i == 217;
        SYIMHelper.log("onDisconnected error:" + i + ", needLogout:" + needLogout);
        if (listener != null) {
            listener.onDisconnected(i);
        }
    }

    public final void onLogout(int i, String info) {
        // The interface default runs first, then logging and forwarding.
        EMConnectionListener.super.onLogout(i, info);
        SYIMHelper.log("onLogout errorCode:" + i + ", info:" + info);
        if (listener != null) {
            listener.onLogout(i, info);
        }
    }

    public final void onTokenExpired() {
        EMConnectionListener.super.onTokenExpired();
        SYIMHelper.log("onTokenExpired");
        if (listener != null) {
            listener.onTokenExpired();
        }
    }

    public final void onTokenWillExpire() {
        EMConnectionListener.super.onTokenWillExpire();
        SYIMHelper.log("onTokenWillExpire");
        if (listener != null) {
            listener.onTokenWillExpire();
        }
    }
}

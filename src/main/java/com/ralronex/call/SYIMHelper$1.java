/*
 * Wraps an optional EMConnectionListener so that each connection event is first written to the
 * SYIMHelper log and then passed to the wrapped listener when it is non-null. For logout and token
 * events, the interface's default method is also called first.
 */
package com.ralronex.call;

import com.hyphenate.EMConnectionListener;

class SYIMHelper$1 implements EMConnectionListener {
    public final EMConnectionListener listener;

    public SYIMHelper$1(EMConnectionListener listener) {
        this.listener = listener;
    }

    public final void onConnected() {
        SYIMHelper.log("onConnected");
        // A null listener is allowed, and events are then only logged.
        if (listener != null) {
            listener.onConnected();
        }
    }

    public final void onDisconnected(int errorCode) {
        // Flags whether errorCode is in a fixed set of codes and logs the flag next to the code;
        // the wrapped listener receives only the raw errorCode.
        boolean needLogout = errorCode == 207 || errorCode == 206 || errorCode == 213 || errorCode == 220 || errorCode == 214 || errorCode == 305 || errorCode == 8 || errorCode == 216 || errorCode == 217;
        SYIMHelper.log("onDisconnected error:" + errorCode + ", needLogout:" + needLogout);
        if (listener != null) {
            listener.onDisconnected(errorCode);
        }
    }

    public final void onLogout(int errorCode, String info) {
        EMConnectionListener.super.onLogout(errorCode, info);
        SYIMHelper.log("onLogout errorCode:" + errorCode + ", info:" + info);
        if (listener != null) {
            listener.onLogout(errorCode, info);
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

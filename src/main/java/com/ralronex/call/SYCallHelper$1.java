/*
 * Keeps SYCallHelper.tokenExpired in step with the IM connection. Connecting clears the flag. Both
 * token-expired and token-will-expire notices forward onTokenExpired to the helper's event
 * listener, if one is set, and then set the flag. Disconnects are ignored.
 */
package com.ralronex.call;

import com.hyphenate.EMConnectionListener;

class SYCallHelper$1 implements EMConnectionListener {
    public SYCallHelper$1(SYCallHelper helper) {
        this.helper = helper;
    }

    public final SYCallHelper helper;

    @Override
    public final void onConnected() {
        this.helper.tokenExpired = false;
    }

    @Override
    public final void onDisconnected(int errorCode) {
    }

    @Override
    public final void onTokenExpired() {
        EMConnectionListener.super.onTokenExpired();
        OnCallEventListener listener = this.helper.eventListener;
        if (listener != null) {
            listener.onTokenExpired();
        }

        this.helper.tokenExpired = true;
    }

    @Override
    public final void onTokenWillExpire() {
        // An early warning is reported to the app exactly like an actual expiry.
        EMConnectionListener.super.onTokenWillExpire();
        OnCallEventListener listener = this.helper.eventListener;
        if (listener != null) {
            listener.onTokenExpired();
        }

        this.helper.tokenExpired = true;
    }
}

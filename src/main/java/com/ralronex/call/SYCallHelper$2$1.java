/*
 * Adapts the app's token callback to EaseCallKit's callback. A token is passed on with its rtcUid
 * string parsed to an int, and an error message is passed on with code -1. Nothing happens when
 * the EaseCallKit callback is null.
 */
package com.ralronex.call;

import app.compose.ComposeHelpers;

import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;

class SYCallHelper$2$1 implements onRtcTokenCallback {
    public SYCallHelper$2$1(EaseCallKitTokenCallback callback) {
        this.callback = callback;
    }

    public final EaseCallKitTokenCallback callback;

    @Override
    public final void onRtcTokenUpdated(String token, String rtcUid) {
        if (this.callback != null) {
            int rtcUidInt;

            try {
                rtcUidInt = Integer.parseInt(rtcUid);
            } catch (Exception e) {
                ComposeHelpers.logConcat("格式化 rtcUid 错误，rtcUid:", rtcUid, "Ease_CallHelper");
                // An rtcUid that is null or not an int, such as "abc", is logged and sent as 0;
                // the token is still passed on.
                rtcUidInt = 0;
            }

            this.callback.onSetToken(token, rtcUidInt);
        }
    }

    @Override
    public final void onRtcTokenReceived(String errorMessage) {
        if (this.callback != null) {
            this.callback.onGetTokenError(-1, errorMessage);
        }
    }
}

/*
 * Main-thread runnable that carries a string result. Type 0 delivers WeChat user-info JSON to the
 * login helper's callback and ends its activity tracking; any other type hands the string to the
 * RTC core service.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import org.jaltavia.webrtc.sdk.BRTCCoreService;

public final class LoginSuccessRunnable implements Runnable {
    public final int type;
    public final String result;

    public LoginSuccessRunnable(String result, int type) {
        this.type = type;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                WeChatLoginHelper helper = WeChatLoginHelper.getInstance();
                if (helper.userInfoCallback != null) {
                    helper.userInfoCallback.onSuccess(this.result);
                    // The callback is nulled so that a later failure or activity-destroy event
                    // cannot fire it a second time.
                    helper.userInfoCallback = null;
                }
                helper.clearActivity();
                return;
            default:
                BRTCCoreService.a(this.result);
                return;
        }
    }
}

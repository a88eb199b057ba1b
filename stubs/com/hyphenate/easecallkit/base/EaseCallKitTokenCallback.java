// Stand-in for EaseCallKit's RTC token callback (Hyphenate call kit): the app answers a token request.
package com.hyphenate.easecallkit.base;

public interface EaseCallKitTokenCallback {
    void onSetToken(String token, int uid);

    void onGetTokenError(int error, String errorMsg);
}

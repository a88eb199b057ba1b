// Stand-in for EaseCallKit's settings (Hyphenate call kit): call time-out, RTC app id and token use,
// and the users' display info.
package com.hyphenate.easecallkit.base;

import java.util.HashMap;
import java.util.Map;

public class EaseCallKitConfig {
    private long callTimeOut = 30 * 1000;
    private String agoraAppId;
    private boolean enableRTCToken;
    private final Map<String, EaseCallUserInfo> userInfoMap = new HashMap<>();

    public void setCallTimeOut(long callTimeOut) {
        this.callTimeOut = callTimeOut;
    }

    public long getCallTimeOut() {
        return callTimeOut;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public void setEnableRTCToken(boolean enableRTCToken) {
        this.enableRTCToken = enableRTCToken;
    }

    public boolean isEnableRTCToken() {
        return enableRTCToken;
    }

    public synchronized void setUserInfo(String userId, EaseCallUserInfo info) {
        userInfoMap.put(userId, info);
    }
}

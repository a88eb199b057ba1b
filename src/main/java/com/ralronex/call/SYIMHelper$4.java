/*
 * Handles the result of a fresh token login. Success resets the failure counter shared with the
 * renew-token callback, binds any cached push token and syncs the profile. Errors are logged and
 * filtered before an alarm is raised.
 */
package com.ralronex.call;

import com.hyphenate.EMCallBack;
import com.ralronex.common.alarm.AliAlarm;

import java.util.HashMap;

class SYIMHelper$4 implements EMCallBack {
    public final String nickName;
    public final String userAvatar;
    public final String imUser;
    public final String imToken;

    public SYIMHelper$4(String nickName, String userAvatar, String imUser, String imToken) {
        this.nickName = nickName;
        this.userAvatar = userAvatar;
        this.imUser = imUser;
        this.imToken = imToken;
    }

    public final void onError(int code, String message) {
        SYIMHelper.log("环信 IM login error code:" + code + ", message:" + message);
        // Code 200 is handled like a success for profile sync and never raises an alarm.
        if (code == 200) {
            SYIMHelper.updateUserInfo(this.nickName, this.userAvatar);
        }
        if (code != 200) {
            if (code != 2) {
                // Codes 303 and 202 are tolerated until the shared counter reaches 3, counted
                // together with renew failures since the last success. Any other code except 2
                // alarms on its first occurrence.
                if ((code != 303 && code != 202) || ++SYIMHelper.consecutiveFailures >= 3) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("imUser", this.imUser);
                    hashMap.put("imToken", this.imToken == null ? null : "***");
                    hashMap.put("code", String.valueOf(code));
                    hashMap.put("message", message);
                    AliAlarm.sendAlarm("IM登录失败-环信", hashMap);
                }
            }
        }
    }

    public final void onSuccess() {
        SYIMHelper.log("环信 IM login success");
        SYIMHelper.consecutiveFailures = 0;
        String pushToken = SYIMHelper.pushToken;
        if (pushToken != null) {
            SYIMHelper.uploadPushToken(pushToken);
        }
        SYIMHelper.updateUserInfo(this.nickName, this.userAvatar);
    }
}

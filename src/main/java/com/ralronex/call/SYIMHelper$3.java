/*
 * Handles the result of renewing the token for a user who is already signed in. Success clears the
 * shared failure counter and syncs the nickname and avatar. Failure is logged and may raise an
 * alarm with the token masked.
 */
package com.ralronex.call;

import com.hyphenate.EMCallBack;
import com.ralronex.common.alarm.AliAlarm;

import java.util.HashMap;

class SYIMHelper$3 implements EMCallBack {
    public final String nickName;
    public final String userAvatar;
    public final String imUser;
    public final String imToken;
    public SYIMHelper$3(String nickName, String userAvatar, String imUser, String imToken) {
        this.nickName = nickName;
        this.userAvatar = userAvatar;
        this.imUser = imUser;
        this.imToken = imToken;
    }

    public final void onError(int errorCode, String error) {
        SYIMHelper.log("更新token失败 code:" + errorCode + ", error:" + error);
        // Code 2 never alarms, and codes outside 300-399 alarm at once. A 300-399 code increments
        // the shared counter and alarms only from the third consecutive failure, so 301, 301, 302
        // alarms on the third.
        if (errorCode != 2 && (errorCode < 300 || errorCode > 399 || ++SYIMHelper.consecutiveFailures >= 3)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("event", "更新token");
            map.put("imUser", this.imUser);
            map.put("imToken", this.imToken == null ? null : "***");
            map.put("code", String.valueOf(errorCode));
            map.put("message", error);
            AliAlarm.sendAlarm("IM登录失败-环信", map);
        }
    }

    public final void onSuccess() {
        SYIMHelper.log("更新token成功");
        SYIMHelper.consecutiveFailures = 0;
        SYIMHelper.updateUserInfo(this.nickName, this.userAvatar);
    }
}

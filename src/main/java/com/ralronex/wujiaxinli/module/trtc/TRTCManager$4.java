/*
 * Handles the result of the IM login started in loginIm. On success it resets the shared retry
 * counter, enables the call float window and sends the user's nickname and avatar to the IM
 * profile. If a push token arrived before login, it also reports that token now. On failure it
 * logs and raises an alarm, but four listed error codes are tolerated until the shared counter
 * reaches three.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.ralronex.common.alarm.AliAlarm;
import com.ralronex.common.user.UserQB;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.trtccalling.TUICallingImpl;

  class TRTCManager$4 implements V2TIMCallback {
    public final Context context;
    public final UserQB userInfo;

    public TRTCManager$4(Context context, UserQB userQB) {
        this.context = context;
        this.userInfo = userQB;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        Log.i(TRTCManager.TAG, "TUILogin login success");
        TRTCManager.loginRetryCount = 0;
        TUICallingImpl.sharedInstance(context.getApplicationContext()).enableFloatWindow(true);
        String nicknameNow = userInfo.getNickname();
        String faceUrlNow = userInfo.getAvatar();
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        userFullInfo.setNickname(nicknameNow);
        userFullInfo.setFaceUrl(faceUrlNow);
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, new TRTCManager$5(nicknameNow, faceUrlNow));
        // 补充登录后的事件：上报厂商推送 Token
        if (!TextUtils.isEmpty(TRTCManager.offlinePushToken)) {
            // setOfflinePushToken only cached the token while logged out, so the cached value is
            // sent again now that login has succeeded.
            TRTCManager.setOfflinePushToken(TRTCManager.offlinePushToken);
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int code, String desc) {
        Log.i(TRTCManager.TAG, "TUILogin login error code=" + code + " msg=" + desc);
        // 这些错误码累计 3 次后才告警
        if (code == 9519 || code == 9520 || code == 9523 || code == 9524) {
            // The counter is shared and is reset only by a successful login. A listed code returns
            // quietly on the first and second failure and raises an alarm from the third on. Any
            // other code raises an alarm at once and leaves the counter alone.
            if (++TRTCManager.loginRetryCount < 3) {
                return;
            }
        }
        AliAlarm.sendAlarm("IM登录失败-腾讯", TRTCManager.buildLogParams(
            new Pair<>("code", code),
            new Pair<>("message", desc)
        ));
    }
}

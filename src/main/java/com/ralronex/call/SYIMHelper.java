/*
 * Signs a user into the Hyphenate IM client by token in one of three ways: a fresh token login
 * when no session exists, a token renewal when the same user is signed in, or a logout then retry
 * when another user is. On success the profile is synced and the cached push token bound, and a
 * failure counter shared by the callbacks throttles alarms. Each step writes to a bounded,
 * timestamped in-memory log that the callback classes also use.
 */
package com.ralronex.call;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.ralronex.call.push.PushConfig;
import com.ralronex.call.push.PushUtil;

import java.text.SimpleDateFormat;

class SYIMHelper {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean debugEnabled = false;

    public final static StringBuffer logBuffer = new StringBuffer();
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSSS");

    /**
     * Always appends to logBuffer, but writes to Logcat only when debugEnabled is set.
     */
    public static void log(String msg) {
        if (debugEnabled) {
            Log.d("Ease_IMHelper", "IM ".concat(msg));
        }
        // The class lock makes the trim and the append a single step across threads and serialises
        // use of SimpleDateFormat, which is not thread-safe.
        synchronized (SYIMHelper.class) {
            int length = 65536;
            // Past 65536 chars the oldest 32768 are removed first, so 65600 becomes 32832 before
            // the append.
            if (logBuffer.length() > length) {
                // drop the oldest half of the buffer
                logBuffer.delete(0, length / 2);
            }
            logBuffer.append(dateFormat.format(Long.valueOf(System.currentTimeMillis()))).append(" ").append(msg).append("\n");
        }
    }

    /**
     * Shared by the token-login and token-renew callbacks to throttle alarms, and reset to zero
     * when either succeeds.
     */
    public static int consecutiveFailures = 0;

    public static void login(final String imUser, final String imToken, final String nickName, final String userAvatar) {
        log("login imUser:" + imUser + ", imToken:" + (imToken == null ? null : "***") + ", nickName:" + nickName + ", userAvatar:" + userAvatar);

        boolean isLoggedIn = false;
        // An exception from the SDK is treated as not logged in, which falls through to a fresh
        // token login.
        try {
            isLoggedIn = EMClient.getInstance().isLoggedIn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isLoggedIn) {
            if (!TextUtils.equals(EMClient.getInstance().getCurrentUser(), imUser)) {
                log("已经存在其他用户登录,退出后重新执行登录操作，oldUser:" + EMClient.getInstance().getCurrentUser() + ", newUser:" + imUser);
                EMClient.getInstance().logout(true, new SYIMHelper$2(imUser, imToken, nickName, userAvatar));
            } else {
                // 已经登录的情况
                log("已经登录，更新token");
                // A cached push token is bound again before the renewal, because the login success
                // callback that otherwise binds it does not run on this path.
                if (pushToken != null) {
                    uploadPushToken(pushToken);
                }
                EMClient.getInstance().renewToken(imToken, new SYIMHelper$3(nickName, userAvatar, imUser, imToken));
            }
        } else {
            log("环信登录 imUser:" + imUser + ", imToken：" + (imToken == null ? null : "***"));
            EMClient.getInstance().loginWithToken(imUser, imToken, new SYIMHelper$4(nickName, userAvatar, imUser, imToken));
        }
    }

    public static String currentUser;

    public static void setCurrentUser(String userId) {
        log("setCurrentUser:" + userId);
        currentUser = userId;
    }

    public static String pushToken;

    public static PushConfig pushConfig;

    public static void uploadPushToken(String pushToken) {
        log("upload push token:" + pushToken);
        // Stored before the login check, so a token that arrives before sign-in is kept and bound
        // later by the login success callback.
        SYIMHelper.pushToken = pushToken;
        boolean isLoggedIn = false;
        try {
            isLoggedIn = EMClient.getInstance().isLoggedIn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isLoggedIn) {
            log("upload push token 终止，原因：未登录");
            return;
        }
        // The certificate name comes from pushConfig according to the ROM, so pushConfig must be
        // set first. VIVO needs both id and key, joined as id#key, and any other ROM stops at the
        // check below.
        String notificationName = null;
        if ("XIAOMI".equals(PushUtil.getRomName())) {
            notificationName = pushConfig.miAppId;
        } else if ("HUAWEI".equals(PushUtil.getRomName()) || "PTAC".equals(PushUtil.getRomName())) {
            notificationName = pushConfig.hwAppId;
        } else if ("HONOR".equals(PushUtil.getRomName())) {
            notificationName = pushConfig.honorAppId;
        } else if ("OPPO".equals(PushUtil.getRomName())) {
            notificationName = pushConfig.oppoAppKey;
        } else if ("VIVO".equals(PushUtil.getRomName())) {
            if (!TextUtils.isEmpty(pushConfig.vivoAppId) && !TextUtils.isEmpty(pushConfig.vivoAppKey)) {
                notificationName = pushConfig.vivoAppId + '#' + pushConfig.vivoAppKey;
            }
        } else if ("MEIZU".equals(PushUtil.getRomName())) {
            notificationName = pushConfig.mzAppId;
        }
        if (TextUtils.isEmpty(notificationName)) {
            log("upload push token 终止，原因：无法识别的推送证书名称");
            return;
        }
        EMClient.getInstance().pushManager().bindDeviceToken(notificationName, pushToken, new SYIMHelper$6());
    }

    public static void updateUserInfo(final String nickName, final String userAvatar) {
        log("同步用户信息 nickName:" + nickName + ", userAvatar:" + userAvatar);
        // The nickname is sent every time, even when empty, while the avatar is sent only when
        // non-empty.
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.NICKNAME, nickName, new SYIMHelper$7(nickName));
        if (!TextUtils.isEmpty(userAvatar)) {
            EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, userAvatar, new SYIMHelper$8(userAvatar));
        }
    }
}

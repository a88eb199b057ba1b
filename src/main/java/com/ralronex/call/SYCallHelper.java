/*
 * Holds a single shared helper that sets up the IM client and EaseCallKit and relays their events
 * to one OnCallEventListener. init sets up the IM client only while SYIMHelper.pushConfig is
 * unset. It then configures EaseCallKit to use RTC tokens and registers SYCallHelper$2 as its
 * listener. The static login, logout and user methods delegate to SYIMHelper and EMClient.
 * logDebug writes call logs only when the helper's debug flag is on, and SYCallHelper$1 writes
 * tokenExpired from connection events.
 */
package com.ralronex.call;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallUserInfo;
import com.hyphenate.util.EMLog;
import com.ralronex.call.push.PushConfig;

import logging.PrefixLog;

public class SYCallHelper {
    public static SYCallHelper instance;
    public Context appContext;
    public EaseCallKitListener callKitListener;

    public boolean tokenExpired;
    public boolean debug;
    public boolean testMode;

    public OnCallEventListener eventListener;

    /**
     * Checks twice, once inside the lock, so that concurrent first calls end up sharing one
     * instance. The flags are set before the instance is stored.
     */
    public static SYCallHelper getInstance() {
        if (instance == null) {
            synchronized (SYCallHelper.class) {
                if (instance == null) {
                    SYCallHelper helper = new SYCallHelper();
                    helper.debug = false;
                    helper.tokenExpired = false;
                    instance = helper;
                }
            }
        }
        return instance;
    }

    /**
     * 取出并清空 SYIMHelper 缓存的日志
     */
    public static String takeIMLog() {
        // 读取 SYIMHelper 静态字段，确保其已初始化
        // Reading and clearing happen under one lock, so a log is returned once. The result is
        // empty when nothing was buffered.
        synchronized (SYIMHelper.class) {
            StringBuffer logBuffer = SYIMHelper.logBuffer;
            String log = logBuffer.toString();
            logBuffer.delete(0, log.length());
            return log;
        }
    }

    public static void logoutUser() {
        // The current user is cleared before the asynchronous logout starts.
        SYIMHelper.setCurrentUser("");
        EMClient.getInstance().logout(true, new SYIMHelper$5());
    }

    public static boolean isLoggedIn() {
        // 读取 SYIMHelper 静态字段，确保其已初始化
        try {
            // Any exception from the client is printed and reported as not logged in.
            return EMClient.getInstance().isLoggedIn();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void loginUser(String userId, String password, String userIntro, String avatarUrl) {
        // Does nothing unless both userId and password are non-empty. The id is lower-cased, so
        // "Alice" is registered and logged in as "alice".
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(password)) {
            String userIdStr = userId.toLowerCase();
            EaseCallKit.getInstance().getCallKitConfig().setUserInfo(userIdStr, new EaseCallUserInfo(userIntro, avatarUrl));

            SYIMHelper.login(userIdStr, password, userIntro, avatarUrl);
        }
    }

    public static void setCurrentUser(String userId) {
        SYIMHelper.setCurrentUser(userId);
    }

    public final void init(Context context, PushConfig pushConfig, boolean debug, boolean testMode) {
        this.debug = debug;
        this.testMode = testMode;
        appContext = context.getApplicationContext();

        // Created on every init call but registered only inside the block below.
        SYCallHelper$1 connectionListener = new SYCallHelper$1(this);
        // Storing pushConfig here makes later init calls skip this block, unless the config passed
        // was null.
        if (SYIMHelper.pushConfig == null) {
            SYIMHelper.debugEnabled = debug;
            SYIMHelper.pushConfig = pushConfig;
            SYIMHelper.log("环信 IM init pushConfig:" + SYIMHelper.pushConfig);
            Context applicationContext = appContext.getApplicationContext();
            EMOptions options = new EMOptions();
            options.setAcceptInvitationAlways(false);
            options.setRequireAck(true);
            options.setRequireDeliveryAck(false);
            options.setEnableStatistics(true);
            options.setAppKey(testMode ? "YOUR_EASEMOB_TEST_APP_KEY" : "YOUR_EASEMOB_APP_KEY");
            EMClient.getInstance().init(applicationContext, options);
            EMClient.getInstance().setDebugMode(true);
            EMClient.getInstance().addConnectionListener(new SYIMHelper$1(connectionListener));
        }

        // Applied on every init call, unlike the IM setup above.
        EMLog.debugMode = this.debug;

        // 配置EaseCallKit
        EaseCallKitConfig callKitConfig = new EaseCallKitConfig();
        callKitConfig.setCallTimeOut(30 * 1000);
        // 注册声网appid
        callKitConfig.setAgoraAppId(this.testMode ? "YOUR_AGORA_TEST_APP_ID" : "YOUR_AGORA_APP_ID");
        /** 使用 RTC token 鉴权 */
        callKitConfig.setEnableRTCToken(true);

        // EaseCallKit is set up on every init call, regardless of the IM guard above.
        EaseCallKit.getInstance().init(appContext, callKitConfig);
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity.class);

        // 注册监听
        callKitListener = new SYCallHelper$2(this);
        // The same listener is kept in callKitListener and handed to EaseCallKit.
        EaseCallKit.getInstance().setCallKitListener(callKitListener);
    }


    public final void addToBlackList(String userId) {
        EMClient.getInstance().contactManager().asyncAddUserToBlackList(userId, false, new SYCallHelper$3(this, userId));
    }


    public final void removeFromBlackList(String userId) {
        EMClient.getInstance().contactManager().asyncRemoveUserFromBlackList(userId, new SYCallHelper$4(this, userId));
    }

    public static void logDebug(SYCallHelper helper, String log) {
        // Nothing is logged unless init turned debug on.
        if (helper.debug) {
            PrefixLog.log("CALL ", log, "Ease_CallHelper");
        }
    }
}

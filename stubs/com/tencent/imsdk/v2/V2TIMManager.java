// Stand-in for the Tencent IM SDK (a local in-process IM service): login state, the user's own
// profile and the entry to the conversation, message, friendship and offline push managers.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager instance = new V2TIMManager();

    private V2TIMSDKListener sdkListener;
    private int sdkAppID;
    private boolean initialized;
    private String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.instance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.instance;
    }

    /**
     * Ignores the context and config and always returns true, whereas the SDK's initSDK applies
     * the config and can fail.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        this.sdkListener = listener;
        this.initialized = true;
        return true;
    }

    public int getSDKAppID() {
        return sdkAppID;
    }

    /**
     * The userSig is never checked, unlike the SDK, which has its server verify it before the
     * login succeeds.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized || TextUtils.isEmpty(userID)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID is empty or the SDK is not initialized");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Never reports V2TIM_STATUS_LOGINING, since login here finishes within the call.
     */
    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        selfInfo.setNickname(info.getNickName());
        selfInfo.setFaceUrl(info.getFaceUrl());
        callback.onSuccess();
    }

    public V2TIMUserFullInfo getSelfInfo() {
        return selfInfo;
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = V2TIMMessage.text(text);
        V2TIMMessageManager.instance.sendMessage(message, userID, callback);
        return message.getMsgID();
    }
}

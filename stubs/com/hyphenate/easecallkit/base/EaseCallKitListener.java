// Stand-in for EaseCallKit's listener (Hyphenate call kit): the events the call kit stand-in
// (EaseCallKit) reports.
package com.hyphenate.easecallkit.base;

import android.content.Context;

import com.hyphenate.easecallkit.EaseCallKit;

import org.json.JSONObject;

public interface EaseCallKitListener {
    void onInviteUsers(Context context, String[] users, JSONObject ext);

    void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long callTime);

    /**
     * The stub kit never calls this or onCallStart, which the real kit uses for incoming and
     * started calls.
     */
    void onReceivedCall(EaseCallType callType, String fromUserId, String channelName, JSONObject ext);

    void onCallError(EaseCallKit.EaseCallError type, int errorCode, String description);

    void onInViteCallMessageSent();

    void onGenerateToken(String userId, String channelName, String appKey, EaseCallKitTokenCallback callback);

    void onRemoteUserJoinChannel(String channelName, String userName, int uid, EaseGetUserAccountCallback callback);

    void onCallStart(String userId, String channelName);

    boolean isOtherBusy();
}

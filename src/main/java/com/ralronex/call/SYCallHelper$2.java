/*
 * Receives EaseCallKit's call events, logs each one through SYCallHelper.logDebug, and forwards
 * most of them to the helper's OnCallEventListener when one is set. Incoming calls, call start,
 * call end, errors, busy checks and token requests are forwarded. Invite-sent and invite-users
 * events are only logged. A remote join starts an IM user-info fetch whose result answers
 * EaseCallKit's account callback through SYCallHelper$2$2. Token requests are bridged through
 * SYCallHelper$2$1. The listener field is read on each event, so replacing it on the helper takes
 * effect for the next event.
 */
package com.ralronex.call;

import android.content.Context;

import app.compose.ComposeHelpers;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback;

import java.util.Arrays;

import org.json.JSONObject;

class SYCallHelper$2 implements EaseCallKitListener {
    public SYCallHelper$2(SYCallHelper helper) {
        this.helper = helper;
    }

    public final SYCallHelper helper;


    @Override
    public final void onInViteCallMessageSent() {
        SYCallHelper.logDebug(helper, "onInViteCallMessageSent");
    }

    @Override
    public final void onReceivedCall(EaseCallType callType, String fromUserId, String channelName, JSONObject ext) {
        // callType is dereferenced directly here, so it must be non-null. onEndCallWithReason
        // guards it instead.
        String msg = "onReceivedCall callType:" + callType.name() + " fromUserId:" + fromUserId
                + ", channelName:" + channelName + "ext: " + ext;
        SYCallHelper.logDebug(helper, msg);
        OnCallEventListener listener = helper.eventListener;
        if (listener != null) {
            listener.onIncomingCall(fromUserId, channelName);
        }
    }

    @Override
    public final void onRemoteUserJoinChannel(String channelName, String uid, int uid2, EaseGetUserAccountCallback callback) {
        SYCallHelper.logDebug(helper, "onRemoteUserJoinChannel channelName:" + channelName + ", userName:" + uid);
        // A null or empty uid skips the lookup, which leaves EaseCallKit's account callback
        // unanswered.
        if (uid != null && !uid.isEmpty()) {
            // 获取用户信息
            SYCallHelper$2$2 callbackWrap = new SYCallHelper$2$2(this, uid, callback);
            // 读取 SYIMHelper 静态字段，确保其已初始化
            boolean imDebug = SYIMHelper.debugEnabled;
            // The lookup asks for exactly one id, and SYCallHelper$2$2 reads that same id back
            // from the result map.
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{uid}, new SYIMHelper$9(callbackWrap));
        }
    }

    @Override
    public final void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long time) {
        String msg = new StringBuilder("onEndCallWithReason callType:")
                .append(callType != null ? callType.name() : " callType is null ")
                .append(" reason:").append(reason)
                .append(" time:").append(time).toString();
        SYCallHelper.logDebug(helper, msg);
        OnCallEventListener listener = helper.eventListener;
        if (listener != null) {
            // Only the channel name is forwarded; the call type, reason and duration are only
            // logged.
            listener.onEndCall(channelName);
        }
    }


    @Override
    public final void onCallError(EaseCallKit.EaseCallError type, int errorCode, String description) {
        String msg = "onCallError errorType:" + type + ", errorCode:" + errorCode + ", desc:" + description;
        SYCallHelper.logDebug(helper, msg);
        // Code 210 is logged but not forwarded. Every other code reaches the listener together
        // with its description.
        if (errorCode != 210) {
            OnCallEventListener listener = helper.eventListener;
            if (listener != null) {
                listener.onCallError(errorCode, description);
            }
        }
    }

    @Override
    public final void onInviteUsers(Context context, String[] users, JSONObject ext) {
        String msg = "onInviteUsers userIds:" + String.valueOf(Arrays.asList(users)) + ", ext:" + ext;
        SYCallHelper.logDebug(helper, msg);
    }

    @Override
    public final void onCallStart(String userId, String channelName) {
        String msg = "onCallStart fromUserId:" + userId + ", channelName:" + channelName;
        SYCallHelper.logDebug(helper, msg);
        OnCallEventListener listener = helper.eventListener;
        if (listener != null) {
            listener.onCallStart();
        }
    }

    @Override
    public final boolean isOtherBusy() {
        OnCallEventListener listener = helper.eventListener;
        // With no listener set, the other user is reported as not busy.
        return listener != null && listener.isOtherBusy();
    }

    @Override
    public final void onGenerateToken(String userId, String channelName, String appKey, EaseCallKitTokenCallback callback) {
        String msg = ComposeHelpers.builderOfFive("onGenerateToken userId:", userId, " channelName:", channelName, " appKey:").append(appKey).toString();
        SYCallHelper.logDebug(helper, msg);
        OnCallEventListener listener = helper.eventListener;
        if (listener != null) {
            // Only the channel name reaches the app; userId and appKey are only logged. With no
            // listener set, EaseCallKit's token callback is never answered.
            listener.onGenerateToken(channelName, new SYCallHelper$2$1(callback));
        }
    }
}

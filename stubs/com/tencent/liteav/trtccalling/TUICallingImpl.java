// Stand-in for the TUICalling kit (TRTC audio/video calls; no media engine here): keeps the call
// state, asks the listener for the room's token and the callee's profile when a call starts and
// reports start, failure and end to it.
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtccalling.model.impl.UserModel;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;
import com.tencent.liteav.trtccalling.ui.base.Status;

import java.util.UUID;

public class TUICallingImpl implements TUICalling {
    private static TUICallingImpl instance;

    private TUICallingListener listener;
    private boolean floatWindowEnabled;
    private String oppoChannelId;
    private boolean foreground = true;
    private String[] callUserIds;
    private Type callType;
    private long callStartTime;
    /** Name and avatar of the called user, as the app's listener looked them up. */
    private UserModel peer;

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TUICallingImpl();
        }
        return instance;
    }

    @Override
    public void setCallingListener(TUICallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void enableFloatWindow(boolean enable) {
        floatWindowEnabled = enable;
    }

    public void setOfflinePushOppoChannelId(String channelId) {
        oppoChannelId = channelId;
    }

    public void doForeground() {
        foreground = true;
    }

    public void doBackground() {
        foreground = false;
    }

    @Override
    public void call(String[] userIds, Type type, int userRole) {
        if (listener == null) {
            return;
        }
        if (Status.mCallStatus != Status.CALL_STATUS.NONE || listener.isOtherBusy()) {
            listener.onCallEvent(Event.CALL_FAILED, type, Role.CALL, "busy");
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            listener.onCallEvent(Event.CALL_FAILED, type, Role.CALL, "not logged in");
            return;
        }
        Status.mCallStatus = Status.CALL_STATUS.WAITING;
        callUserIds = userIds;
        callType = type;
        callStartTime = SystemClock.elapsedRealtime();
        listener.getRtcToken(self, UUID.randomUUID().toString());
        listener.onCallEvent(Event.CALL_START, type, Role.CALL, null);
        listener.onCallStart(userIds, type, Role.CALL, null);
        peer = null;
        listener.onGetTripUserInfo(userIds[0], new CallingInfoManager.UserCallback() {
            @Override
            public void onSuccess(UserModel model) {
                peer = model;
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    public UserModel getPeer() {
        return peer;
    }

    /** Ends the current call, as the in-call view's hang-up does, and reports its length in seconds. */
    public void hangup() {
        if (Status.mCallStatus == Status.CALL_STATUS.NONE) {
            return;
        }
        Status.mCallStatus = Status.CALL_STATUS.NONE;
        long totalTime = (SystemClock.elapsedRealtime() - callStartTime) / 1000;
        if (listener != null) {
            listener.onCallEnd(callUserIds, callType, Role.CALL, totalTime);
        }
    }
}

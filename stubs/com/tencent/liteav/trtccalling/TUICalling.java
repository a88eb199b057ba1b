// Stand-in for the TUICalling kit (TRTC audio/video calls): the call API and its listener.
package com.tencent.liteav.trtccalling;

import android.view.View;

import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;

public interface TUICalling {
    enum Type {
        AUDIO, VIDEO
    }

    enum Role {
        CALL, CALLED
    }

    enum Event {
        CALL_START, CALL_SUCCEED, CALL_END, CALL_FAILED
    }

    interface TUICallingListener {
        boolean shouldShowOnCallView();

        void onCallStart(String[] userIds, Type type, Role role, View tuiCallingView);

        void onCallEnd(String[] userIds, Type type, Role role, long totalTime);

        void onCallEvent(Event event, Type type, Role role, String message);

        boolean isOtherBusy();

        void onGetTripUserInfo(String tripCode, CallingInfoManager.UserCallback callback);

        void getRtcToken(String userId, String channelName);

        void onInvited(String inviter, int userRole);
    }

    void call(String[] userIds, Type type, int userRole);

    void setCallingListener(TUICallingListener listener);

    void enableFloatWindow(boolean enable);
}

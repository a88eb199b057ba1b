// Stand-in for the live-class SDK entry point (com.baijiayun.livecore.LiveSDK). The live service
// itself is not rebuilt: enterRoom builds a room that keeps the state the app gives it and reports
// the launch as the callers expect (steps, then success).
package com.baijiayun.livecore;

import android.content.Context;

import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.listener.LPRoomStatusListener;

public class LiveSDK {
    public static boolean IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = false;
    public static long LIVE_SHOW_GIFT_SEND_TIME_OUT = 3000;
    public static boolean SHOW_LIVE_SHOW_TECH_SUPPORT = true;

    public enum DeployType {
        ONLINE(0), TEST(1), BETA(2);
        private final int type;
        DeployType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    private static DeployType deployType = DeployType.ONLINE;

    public static DeployType getDeployType() { return deployType; }

    public static void setDeployType(DeployType type) { deployType = type; }

    public static LiveRoom enterRoom(Context context, LPSignEnterRoomModel model, LPRoomStatusListener listener) {
        LiveRoomImpl room = new LiveRoomImpl(context, model);
        room.launch(listener);
        return room;
    }

    /** Enters by join code: the code stands for the room, and the user joins under the given name. */
    public static LiveRoom enterRoom(Context context, LPJoinCodeEnterRoomModel model, LPRoomStatusListener listener) {
        LPUserModel user = new LPUserModel();
        user.name = model.userName;
        user.avatar = model.userAvatar;
        if (model.userType != null) user.type = model.userType;
        long roomId;
        try {
            roomId = Long.parseLong(model.joinCode);
        } catch (NumberFormatException | NullPointerException e) {
            roomId = 0;
        }
        LPSignEnterRoomModel sign = new LPSignEnterRoomModel(roomId, user, null);
        sign.customStr = model.customStr;
        return enterRoom(context, sign, listener);
    }
}

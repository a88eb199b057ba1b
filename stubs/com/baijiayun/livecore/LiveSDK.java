// Stand-in for the live-class SDK entry point (com.baijiayun.livecore.LiveSDK). The live service
// itself is not rebuilt: enterRoom builds a room that keeps the state the app gives it and reports
// the launch as the callers expect (steps, then success).
package com.baijiayun.livecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.listener.LPRoomStatusListener;

public class LiveSDK {
    public static boolean IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = false;
    public static long LIVE_SHOW_GIFT_SEND_TIME_OUT = 3000;
    public static boolean SHOW_LIVE_SHOW_TECH_SUPPORT = true;

    public enum LP_DEPLOY_TYPE {
        ENV_ONLINE(0), ENV_TEST(1), ENV_BETA(2);
        private final int type;
        LP_DEPLOY_TYPE(int type) { this.type = type; }
        public int getType() { return type; }
    }

    private static LP_DEPLOY_TYPE deployType = LP_DEPLOY_TYPE.ENV_ONLINE;

    public static LP_DEPLOY_TYPE getDeployType() { return deployType; }

    public static void setDeployType(LP_DEPLOY_TYPE type) { deployType = type; }

    public static LiveRoom enterRoom(Context context, LPSignEnterRoomModel model, LPRoomStatusListener listener) {
        LiveRoomImpl room = new LiveRoomImpl(context, model);
        room.launch(listener);
        return room;
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}

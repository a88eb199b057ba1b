// Stand-in for the live-class SDK's room launch listener (com.baijiayun.livecore.listener.LPRoomStatusListener).
package com.baijiayun.livecore.listener;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;

public interface LPRoomStatusListener {
    void onLaunchSteps(int step, int totalStep);
    void onLaunchError(LPError error);
    void onLaunchSuccess(LiveRoom liveRoom);
    void onLivingError(LPError error);
    void onQuitRoom();
}

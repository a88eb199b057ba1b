// Stand-in for the replay SDK's room launch callbacks (com.baijiayun.playback.mocklive.LPLaunchListener).
package com.baijiayun.playback.mocklive;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.playback.PBRoom;

public interface LPLaunchListener {
    void onLaunchSteps(int step, int totalStep);
    void onLaunchError(LPError error);
    void onLaunchSuccess(PBRoom room);
}

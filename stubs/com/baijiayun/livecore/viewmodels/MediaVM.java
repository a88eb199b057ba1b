// Stand-in for the live-class SDK's media view model (reached as LiveRoom.getMediaVM()): the screen-share
// grants, the keep-alive flag and the shared cloud video's state that calls send.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaVM {
    private final List<String> studentScreenShareList = new ArrayList<>();
    private final Map<String, LPConstants.LPCloudVideoStatus> cloudVideoStatus = new HashMap<>();
    private final Map<String, Integer> cloudVideoTime = new HashMap<>();
    private final Map<String, Float> cloudVideoSpeed = new HashMap<>();
    private boolean keepAlive;

    public List<String> getStudentScreenShareList() { return studentScreenShareList; }
    public boolean getKeepAlive() { return keepAlive; }
    public void setKeepAlive(boolean keepAlive) { this.keepAlive = keepAlive; }

    public void sendBroadcastOfCloudVideoStatus(String fid, LPConstants.LPCloudVideoStatus status) { cloudVideoStatus.put(fid, status); }
    public void sendBroadcastOfCloudVideoTime(String fid, int time) { cloudVideoTime.put(fid, time); }
    public void sendBroadcastOfCloudVideoSpeed(String fid, float speed) { cloudVideoSpeed.put(fid, speed); }
}

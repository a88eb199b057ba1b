// Stand-in for the live-class SDK's mirror-mode message (com.baijiayun.livecore.models.LPMirrorModeModel).
package com.baijiayun.livecore.models;

public class LPMirrorModeModel {
    public String userNumber;
    public int horizonMirrorMode;
    public int verticalMirrorMode;
    public boolean isToAll;
}

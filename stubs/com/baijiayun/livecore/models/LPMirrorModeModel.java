// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPMirrorModeModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPMirrorModeModel {
    public int horizonMirrorMode;
    public boolean isToAll;
    public int verticalMirrorMode;
}

// Stand-in for the live-class/video SDK type com.baijiayun.bjyrtcengine.player.MediaPlayer (members as the app calls them).
package com.baijiayun.bjyrtcengine.player;

public class MediaPlayer {
    public static class AVParameters {
    }
    public enum PLAYER_STATE { UINT, CREATING, PLAYING, PAUSED, STOPPED, ERROR }
}

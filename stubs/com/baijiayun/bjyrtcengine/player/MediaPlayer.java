// Stand-in for the live-class/video SDK type com.baijiayun.bjyrtcengine.player.MediaPlayer (members as the app calls them).
package com.baijiayun.bjyrtcengine.player;

public class MediaPlayer {
}

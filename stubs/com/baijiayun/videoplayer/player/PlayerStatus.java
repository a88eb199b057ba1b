// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.player.PlayerStatus (members as the app calls them).
package com.baijiayun.videoplayer.player;

public enum PlayerStatus {
}

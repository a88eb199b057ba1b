// Stand-in for the live-class/video SDK type com.baijiayun.playback.dataloader.PlayerDataLoader (members as the app calls them).
package com.baijiayun.playback.dataloader;

public class PlayerDataLoader {
}

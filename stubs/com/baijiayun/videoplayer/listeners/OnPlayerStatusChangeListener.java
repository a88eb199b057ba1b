// Stand-in for the video SDK's player callback (com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener).
package com.baijiayun.videoplayer.listeners;

import com.baijiayun.videoplayer.player.PlayerStatus;

public interface OnPlayerStatusChangeListener {
    void onStatusChange(PlayerStatus playerStatus);
}

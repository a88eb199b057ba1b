// Stand-in for the video SDK's player callback (com.baijiayun.videoplayer.listeners.OnPlayerErrorListener).
package com.baijiayun.videoplayer.listeners;

import com.baijiayun.livebase.context.LPError;

public interface OnPlayerErrorListener {
    void onError(LPError error);
}

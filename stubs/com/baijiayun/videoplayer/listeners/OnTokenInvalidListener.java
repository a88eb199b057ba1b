// Stand-in for the video SDK's player callback (com.baijiayun.videoplayer.listeners.OnTokenInvalidListener).
package com.baijiayun.videoplayer.listeners;

public interface OnTokenInvalidListener {
    void onTokenInvalid();
}

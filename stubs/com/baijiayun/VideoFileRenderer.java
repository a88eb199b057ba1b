// Stand-in for the RTC SDK's WebRTC class com.baijiayun.VideoFileRenderer: a writer of frames to a file (nothing written here).
package com.baijiayun;

public class VideoFileRenderer implements VideoSink {
    private int frames;

    @Override public void onFrame(VideoFrame frame) { frames++; }
}

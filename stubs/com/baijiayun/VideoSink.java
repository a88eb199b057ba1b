// Stand-in for the RTC SDK's WebRTC class com.baijiayun.VideoSink: a consumer of video frames.
package com.baijiayun;

public interface VideoSink {
    void onFrame(VideoFrame frame);

    default boolean isPreview() { return false; }
}

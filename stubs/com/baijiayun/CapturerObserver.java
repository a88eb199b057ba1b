// Stand-in for the RTC SDK's WebRTC class com.baijiayun.CapturerObserver: the receiver of a capturer's frames.
package com.baijiayun;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);
    void onCapturerStopped();
    void onFrameCaptured(VideoFrame frame);
    default void onFrameCaptured(VideoFrame frame, boolean drop) { if (!drop) onFrameCaptured(frame); }
}

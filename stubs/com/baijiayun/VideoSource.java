// Stand-in for the RTC SDK's WebRTC class com.baijiayun.VideoSource: a video source fed by a capturer; it counts what the capturer reports.
package com.baijiayun;

public class VideoSource {
    private final long nativeSource;
    private boolean smallerSideAlignment;
    private boolean started;
    private int frames;
    private final CapturerObserver observer = new CapturerObserver() {
        @Override public void onCapturerStarted(boolean success) { started = success; }
        @Override public void onCapturerStopped() { started = false; }
        @Override public void onFrameCaptured(VideoFrame frame) { frames++; }
    };

    public VideoSource(long nativeSource) { this.nativeSource = nativeSource; }

    public CapturerObserver getCapturerObserver() { return observer; }
    public long getNativeVideoSourcePointer() { return nativeSource; }
    public void enableSmallerSideAlignment(boolean enable) { smallerSideAlignment = enable; }
    public boolean isStarted() { return started; }
    public int getFrameCount() { return frames; }
    public void dispose() { started = false; }
}

// Stand-in for the RTC SDK's WebRTC class com.baijiayun.ScreenCapturerAndroid: a screen capturer; no screen is captured here, start and stop reach the observer.
package com.baijiayun;

public class ScreenCapturerAndroid {
    private CapturerObserver observer;
    private boolean screenStream;
    private int width;
    private int height;
    private int fps;

    public void initialize(SurfaceTextureHelper helper, android.content.Context context, CapturerObserver observer) { this.observer = observer; }

    public void enableScreenStream(boolean enable) {
        screenStream = enable;
        if (observer == null) return;
        if (enable) observer.onCapturerStarted(true); else observer.onCapturerStopped();
    }

    public void setCaptureFormat(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    public void stopCapture() { enableScreenStream(false); }

}

// Stand-in for the RTC SDK's WebRTC class com.baijiayun.VloudFakeCameraCapturer: a capturer with no device: it keeps its settings and reports start and stop to its observer, and gives no frames.
package com.baijiayun;

public class VloudFakeCameraCapturer implements CameraVideoCapturer {
    protected CapturerObserver observer;
    protected String[] cameraNames = new String[0];
    protected boolean capturing;
    protected boolean torch;
    protected boolean autoFocus;
    protected int zoom;
    protected Integer overrideRotation;
    protected int width;
    protected int height;
    protected int fps;

    @Override public void initialize(SurfaceTextureHelper helper, android.content.Context context, CapturerObserver observer) { this.observer = observer; }

    @Override public void startCapture(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        capturing = true;
        if (observer != null) observer.onCapturerStarted(true);
    }

    @Override public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (observer != null) observer.onCapturerStopped();
    }

    @Override public void dispose() { stopCapture(); observer = null; }
    @Override public void switchCamera(CameraSwitchHandler handler) { if (handler != null) handler.onCameraSwitchError("no camera"); }
    @Override public void switchCamera(CameraSwitchHandler handler, String cameraName) { switchCamera(handler); }
    @Override public String[] getCameraNames() { return cameraNames; }
    @Override public boolean enableTorch(boolean enable) { torch = enable; return false; }
    @Override public boolean isCameraTorchSupported() { return false; }
    @Override public int enableCameraAutoFocus(boolean enable) { autoFocus = enable; return -1; }
    @Override public boolean isAutoFocusEnable() { return autoFocus; }
    @Override public int setCameraFocusPosition(int xRatio, int yRatio) { return -1; }
    @Override public boolean isCameraZoomSupported() { return false; }
    @Override public float getCameraZoomMaxRatio() { return 1f; }
    @Override public void setZoom(int zoomRatio) { zoom = zoomRatio; }
    @Override public void setOverrideRotation(Integer rotation) { overrideRotation = rotation; }
}

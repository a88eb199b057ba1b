// Stand-in for the RTC SDK's WebRTC class com.baijiayun.CameraVideoCapturer: a camera capturer. The device is not driven here: a capturer keeps its settings and reports start and stop to its observer.
package com.baijiayun;

public interface CameraVideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(CameraSession.FailureType error, String errorDescription);
        void onCameraStartError(CameraSession.FailureType failureType, String errorMsg);
        void onCameraDisconnected();
        void onCameraFreezed(String errorMessage);
        void onCameraOpening(String cameraName);
        void onFirstFrameAvailable();
        void onCameraClosed();
        void onCameraOpened(String cameraName);
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(String cameraName, boolean isFrontCamera);
        void onCameraSwitchError(String errorMessage);
    }

    void initialize(SurfaceTextureHelper surfaceTextureHelper, android.content.Context context, CapturerObserver observer);
    void startCapture(int width, int height, int fps);
    void stopCapture();
    void dispose();
    void switchCamera(CameraSwitchHandler handler);
    void switchCamera(CameraSwitchHandler handler, String cameraName);
    String[] getCameraNames();
    boolean enableTorch(boolean enable);
    boolean isCameraTorchSupported();
    int enableCameraAutoFocus(boolean enable);
    boolean isAutoFocusEnable();
    int setCameraFocusPosition(int xRatio, int yRatio);
    boolean isCameraZoomSupported();
    float getCameraZoomMaxRatio();
    void setZoom(int zoomRatio);
    void setOverrideRotation(Integer rotation);
    default void setOverrideRotation(int rotation) { setOverrideRotation(Integer.valueOf(rotation)); }
}

package com.veldavan.face.camera;

/** What a CameraSurfaceView reports to its owner. */
public interface ICameraCallback {
    void onSurfaceCreated();

    /** Size of the camera preview. */
    void onSurfaceChanged(double width, double height);

    void onPreviewFrame(CameraData data);

    void onError(Throwable throwable);
}

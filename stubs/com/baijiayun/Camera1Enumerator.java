// Stand-in for the RTC SDK's WebRTC class com.baijiayun.Camera1Enumerator: the camera list of android.hardware.Camera; capturers here drive no device.
package com.baijiayun;

@SuppressWarnings("deprecation")
public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) { this.captureToTexture = captureToTexture; }

    @Override
    public String[] getDeviceNames() {
        int n = android.hardware.Camera.getNumberOfCameras();
        String[] names = new String[n];
        // Only "Camera N" here; WebRTC also adds facing and orientation to each name.
        for (int i = 0; i < n; i++) names[i] = "Camera " + i;
        return names;
    }

    private int facing(String name) {
        try {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(Integer.parseInt(name.substring(name.lastIndexOf(' ') + 1)), info);
            return info.facing;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override public boolean isFrontFacing(String deviceName) { return facing(deviceName) == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT; }
    @Override public boolean isBackFacing(String deviceName) { return facing(deviceName) == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK; }
    /**
     * Empty here; WebRTC reads sizes and frame rates from the camera.
     */
    @Override public java.util.List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) { return new java.util.ArrayList<>(); }
    @Override public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) { return new VloudFakeCameraCapturer(); }
}

// Stand-in for the RTC SDK's WebRTC class com.baijiayun.Camera2Enumerator: the camera list of android.hardware.camera2; capturers here drive no device.
package com.baijiayun;

public class Camera2Enumerator implements CameraEnumerator {
    private final android.hardware.camera2.CameraManager manager;

    public Camera2Enumerator(android.content.Context context) {
        manager = (android.hardware.camera2.CameraManager) context.getSystemService(android.content.Context.CAMERA_SERVICE);
    }

    public static boolean isSupported(android.content.Context context) {
        // True whenever the camera service exists; WebRTC also returns false when any camera has
        // only legacy hardware support.
        return context.getSystemService(android.content.Context.CAMERA_SERVICE) != null;
    }

    @Override
    public String[] getDeviceNames() {
        try {
            return manager == null ? new String[0] : manager.getCameraIdList();
        } catch (android.hardware.camera2.CameraAccessException | RuntimeException e) {
            return new String[0];
        }
    }

    private Integer facing(String id) {
        try {
            return manager.getCameraCharacteristics(id).get(android.hardware.camera2.CameraCharacteristics.LENS_FACING);
        } catch (android.hardware.camera2.CameraAccessException | RuntimeException e) {
            return null;
        }
    }

    @Override public boolean isFrontFacing(String deviceName) { Integer f = facing(deviceName); return f != null && f == android.hardware.camera2.CameraMetadata.LENS_FACING_FRONT; }
    @Override public boolean isBackFacing(String deviceName) { Integer f = facing(deviceName); return f != null && f == android.hardware.camera2.CameraMetadata.LENS_FACING_BACK; }
    /**
     * Empty here; WebRTC builds formats from the camera's stream configurations.
     */
    @Override public java.util.List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) { return new java.util.ArrayList<>(); }
    @Override public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) { return new VloudFakeCameraCapturer(); }
}

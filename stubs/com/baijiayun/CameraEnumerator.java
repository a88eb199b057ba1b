// Stand-in for the RTC SDK's WebRTC class com.baijiayun.CameraEnumerator: lists cameras and makes capturers.
package com.baijiayun;

public interface CameraEnumerator {
    String[] getDeviceNames();
    boolean isFrontFacing(String deviceName);
    boolean isBackFacing(String deviceName);
    java.util.List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName);
    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}

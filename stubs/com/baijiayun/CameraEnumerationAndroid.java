// Stand-in for the live-class/video SDK type com.baijiayun.CameraEnumerationAndroid (members as the app calls them).
package com.baijiayun;

public class CameraEnumerationAndroid {
    public static class CaptureFormat {
    }
}

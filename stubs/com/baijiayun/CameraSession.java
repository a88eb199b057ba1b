// Stand-in for the live-class/video SDK type com.baijiayun.CameraSession (members as the app calls them).
package com.baijiayun;

public interface CameraSession {
    public enum FailureType { ERROR, DISCONNECTED }
}

// Stand-in for the live-class/video SDK type com.baijiayun.CameraVideoCapturer (members as the app calls them).
package com.baijiayun;

public interface CameraVideoCapturer {
    public interface CameraEventsHandler {
    }
    public interface CameraSwitchHandler {
    }
}

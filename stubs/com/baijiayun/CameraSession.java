// Stand-in for the RTC SDK's WebRTC class com.baijiayun.CameraSession: a camera session's failure kinds.
package com.baijiayun;

public interface CameraSession {
    enum FailureType { ERROR, DISCONNECTED }

    void stop();
}

// Stand-in for the live-class/video SDK type com.baijiayun.CameraEnumerator (members as the app calls them).
package com.baijiayun;

public interface CameraEnumerator {
}

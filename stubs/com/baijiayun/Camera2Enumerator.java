// Stand-in for the live-class/video SDK type com.baijiayun.Camera2Enumerator (members as the app calls them).
package com.baijiayun;

public class Camera2Enumerator {
}

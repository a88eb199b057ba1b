// Stand-in for the live-class/video SDK type com.baijiayun.Camera1Enumerator (members as the app calls them).
package com.baijiayun;

public class Camera1Enumerator {
}

// Stand-in for the live-class/video SDK type com.baijiayun.VloudFakeCameraCapturer (members as the app calls them).
package com.baijiayun;

public class VloudFakeCameraCapturer {
}

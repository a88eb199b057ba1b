// Stand-in for the live-class/video SDK type com.baijiayun.VideoSource (members as the app calls them).
package com.baijiayun;

public class VideoSource {
}

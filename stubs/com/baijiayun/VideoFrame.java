// Stand-in for the live-class/video SDK type com.baijiayun.VideoFrame (members as the app calls them).
package com.baijiayun;

public class VideoFrame {
    public interface I420Buffer {
    }
}

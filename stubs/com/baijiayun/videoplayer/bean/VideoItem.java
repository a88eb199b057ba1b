// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.bean.VideoItem (members as the app calls them).
package com.baijiayun.videoplayer.bean;

public class VideoItem {
    public String videoTitle;
    public int duration;

    public String getVideoTitle() { return videoTitle; }

    public int getDuration() { return duration; }
}

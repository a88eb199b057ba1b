// Stand-in for the live-class SDK's media courseware entry (com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel).
package com.baijiayun.livecore.models.courseware;

public class LPMediaCoursewareModel {
    public static class VideoInfo {
        public String fid;
        public String url;
        public int duration;
    }

    public String name;
    public VideoInfo videoInfo = new VideoInfo();
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel (members as the app calls them).
package com.baijiayun.livecore.models.courseware;

public class LPMediaCoursewareModel {
    public com.google.gson.JsonObject videoInfo;
}

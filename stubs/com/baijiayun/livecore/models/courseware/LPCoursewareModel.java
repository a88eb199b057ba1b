// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.courseware.LPCoursewareModel (members as the app calls them).
package com.baijiayun.livecore.models.courseware;

public class LPCoursewareModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.studyreport.LPStudyReportInfo (members as the app calls them).
package com.baijiayun.livecore.models.studyreport;

public class LPStudyReportInfo {
    public java.util.List<Object> imgList;
    public String whiteboardUrl;
}

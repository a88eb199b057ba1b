// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPStudyReportModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPStudyReportModel {
    public String currStudyReport;
    public String reportNo;
    public String reportUrl;
    public String url;
    public String userName;
    public String userNumber;
}

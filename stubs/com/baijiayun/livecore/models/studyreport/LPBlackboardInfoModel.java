// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.studyreport.LPBlackboardInfoModel (members as the app calls them).
package com.baijiayun.livecore.models.studyreport;

public class LPBlackboardInfoModel {
}

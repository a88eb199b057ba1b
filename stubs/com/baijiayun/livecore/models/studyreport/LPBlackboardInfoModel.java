// Stand-in for the live-class SDK's blackboard image (com.baijiayun.livecore.models.studyreport.LPBlackboardInfoModel).
package com.baijiayun.livecore.models.studyreport;

public class LPBlackboardInfoModel {
    public String url;
}

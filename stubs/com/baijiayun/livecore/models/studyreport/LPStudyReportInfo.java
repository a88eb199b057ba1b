// Stand-in for the live-class SDK's study report images (com.baijiayun.livecore.models.studyreport.LPStudyReportInfo).
package com.baijiayun.livecore.models.studyreport;

import java.util.ArrayList;
import java.util.List;

public class LPStudyReportInfo {
    public List<LPBlackboardInfoModel> imgList = new ArrayList<>();
    public String whiteboardUrl;
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.roomresponse.LPAllowUploadHomeworkModel (members as the app calls them).
package com.baijiayun.livecore.models.roomresponse;

public class LPAllowUploadHomeworkModel {
    public boolean allow;
    public boolean isAllow() { return allow; }
}

// Stand-in for the live-class SDK's Q&A page request (com.baijiayun.livecore.models.LPQuestionPullReqModel).
package com.baijiayun.livecore.models;

public class LPQuestionPullReqModel {
    public int page;
    public int countPerPage;
    public int status;
    public int isSelf;
}

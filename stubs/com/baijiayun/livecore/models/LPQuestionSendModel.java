// Stand-in for the live-class SDK's new Q&A question message (com.baijiayun.livecore.models.LPQuestionSendModel).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPUserModel;

public class LPQuestionSendModel {
    public String id;
    public int status;
    public long lastTime;
    public long time;
    public String content;
    public LPUserModel from;
    public LPQuestionCategoryModel lpQuestionCategoryModel = new LPQuestionCategoryModel();
}

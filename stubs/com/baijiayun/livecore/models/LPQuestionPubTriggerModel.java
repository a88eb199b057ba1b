// Stand-in for the live-class SDK's Q&A publish request (com.baijiayun.livecore.models.LPQuestionPubTriggerModel).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPQuestionPubTriggerModel {
    public String id;
    public int status;
    public String content;
    public IUserModel from;

    public LPQuestionPubTriggerModel(String id, int status, IUserModel from) { this(id, status, null, from); }

    public LPQuestionPubTriggerModel(String id, int status, String content, IUserModel from) {
        this.id = id;
        this.status = status;
        this.content = content;
        this.from = from;
    }
}

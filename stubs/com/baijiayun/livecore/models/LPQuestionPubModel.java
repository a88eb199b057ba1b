// Stand-in for the live-class SDK's Q&A publish/answer message (com.baijiayun.livecore.models.LPQuestionPubModel).
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPQuestionPubModel {
    public String id;
    public int status;
    public long lastTime;
    public String owner;
    public List<LPQuestionPullListItem> content = new ArrayList<>();
    public LPQuestionCategoryModel categoryModel = new LPQuestionCategoryModel();
}

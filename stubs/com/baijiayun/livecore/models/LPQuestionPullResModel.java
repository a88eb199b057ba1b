// Stand-in for the live-class SDK's Q&A page (com.baijiayun.livecore.models.LPQuestionPullResModel).
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPQuestionPullResModel {
    public int status;
    public boolean isSelf;
    public int page;
    public List<LPQuestionPullResItem> list = new ArrayList<>();
    public LPQuestionCategoryModel lpQuestionCategoryModel = new LPQuestionCategoryModel();
}

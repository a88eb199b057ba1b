// Stand-in for the live-class SDK's Q&A question with its messages (com.baijiayun.livecore.models.LPQuestionPullResItem).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPUserModel;

import java.util.ArrayList;
import java.util.List;

public class LPQuestionPullResItem {
    public String id;
    public long lastTime;
    public int status;
    public List<LPQuestionPullListItem> itemList = new ArrayList<>();
    public String content;
    public LPUserModel from;
    public long time;
}

// Stand-in for the live-class SDK's Q&A message (com.baijiayun.livecore.models.LPQuestionPullListItem).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPUserModel;

public class LPQuestionPullListItem {
    public String content;
    public LPUserModel from;
    public long time;
    public int status;
}

// Stand-in for the live-class SDK's answer ranking (com.baijiayun.livecore.models.LPAnswerRankModel).
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPAnswerRankModel {
    /** One ranked answerer. */
    public static class AnswerRankContent {
        public int rank;
        public String userNumber;
        public String userName;
        public int groupId;
        public long costTime;
    }

    public List<AnswerRankContent> list = new ArrayList<>();
}

// Stand-in for the live-class SDK's model LPLotteryResultModel: a plain value.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPLotteryResultModel {
    /** One winner. */
    public static class LPLotteryHitModel {
        public String number;
        public String name;
        public String giftName;
    }

    public long beginTime;
    /** The prize of the lottery. */
    public String lotteryName;
    public List<LPLotteryHitModel> hitList = new ArrayList<>();
}

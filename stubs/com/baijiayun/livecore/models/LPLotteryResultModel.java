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

        public String getName() { return name; }
    }

    /** The product given as the prize, when the lottery has one. */
    public static class LPLotteryProductModel {
        public String name;

        public String getName() { return name; }
    }

    public long beginTime;
    /** The prize of the lottery. */
    public String lotteryName;
    public List<LPLotteryHitModel> hitList = new ArrayList<>();
    public LPLotteryProductModel product;
    /** 1 for a command (chat text) lottery. */
    public int lotteryType;

    public String getName() { return lotteryName; }

    public List<LPLotteryHitModel> getWinUsers() { return hitList; }

    public LPLotteryProductModel getProduct() { return product; }
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPLotteryResultModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPLotteryResultModel {
    public java.util.List<Object> hitList;
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPCommandLotteryModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPCommandLotteryModel {
    /** The chat text that takes part in the lottery. */
    public String command;
    /** Start time and length of the lottery, in seconds. */
    public long beginTime;
    public long duration;
    public Boolean showCommand;
}

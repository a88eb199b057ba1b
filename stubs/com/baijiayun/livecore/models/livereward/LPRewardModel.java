// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.livereward.LPRewardModel (members as the app calls them).
package com.baijiayun.livecore.models.livereward;

public class LPRewardModel {
    public String customImg;
    public String giftUrl;
    public boolean isFloat;
    public double money;
    public String rewardName;
    public int specialEffects;
    public String token;
    public int type;
}

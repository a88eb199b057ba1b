// Stand-in for the live-class SDK's model LPRewardModel: a plain value.
package com.baijiayun.livecore.models.livereward;

public class LPRewardModel {
    public String rewardName;
    public int money;
    public int type;
    public String customImg;
    /** 0: no special effect. */
    public int specialEffects;
    public boolean isFloat;
    public String token;
    public String giftUrl;
}

// Stand-in for the live-class SDK's model LPLiveRewardConfigModel: a plain value.
package com.baijiayun.livecore.models.livereward;

public class LPLiveRewardConfigModel {
    public String name;
    public float price;
    public String imgUrl;
    public String giftUrl;
    public boolean isFloat;
    public boolean specialEffects;
    public String sendUserName;
}

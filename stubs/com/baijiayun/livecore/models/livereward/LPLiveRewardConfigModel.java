// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel (members as the app calls them).
package com.baijiayun.livecore.models.livereward;

public class LPLiveRewardConfigModel {
    public String giftUrl;
    public String imgUrl;
    public boolean isFloat;
    public String name;
    public double price;
    public String sendUserName;
    public int specialEffects;
}

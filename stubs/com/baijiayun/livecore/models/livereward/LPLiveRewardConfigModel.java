// Stand-in for the live-class SDK's model LPLiveRewardConfigModel: a plain value.
package com.baijiayun.livecore.models.livereward;

public class LPLiveRewardConfigModel {
    public String name;
    public float price;
    public String imgUrl;
    public String giftUrl;
    public boolean isFloat;
    /** 0: no special effect. */
    public int specialEffects;
    public String sendUserName;

    public LPLiveRewardConfigModel() {
    }

    public LPLiveRewardConfigModel(String name, String imgUrl, int specialEffects) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.specialEffects = specialEffects;
    }
}

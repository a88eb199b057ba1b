// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.livereward.LPRechargeParamsModel (members as the app calls them).
package com.baijiayun.livecore.models.livereward;

public class LPRechargeParamsModel {
    public String appId;
    public java.util.List<Object> cashModels;
    public String code;
    public java.util.List<Object> giftModels;
    public boolean isShowRewardEntrance;
    public String noncestr;
    public String packageField;
    public String partnerId;
    public String prepayId;
    public boolean showSpecialEffects;
    public String sign;
    public int timestamp;
    public boolean isAudioOnValue;
    public boolean isAudioOn() { return isAudioOnValue; }
    public boolean isVideoOnValue;
    public boolean isVideoOn() { return isVideoOnValue; }
}

// Stand-in for the live-class SDK's recommended card message (com.baijiayun.livecore.models.roomresponse.LPResRecommendCardModel).
package com.baijiayun.livecore.models.roomresponse;

public class LPResRecommendCardModel {
    public String cardId;
    public String name;
}

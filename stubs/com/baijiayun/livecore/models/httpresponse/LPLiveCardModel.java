// Stand-in for the live-class SDK's model LPLiveCardModel: a plain value.
package com.baijiayun.livecore.models.httpresponse;

public class LPLiveCardModel implements java.io.Serializable {
    public String cardId;
    public String name;
    public String desc;
    public String img;
    public String link;
    public String type;
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.httpresponse.LPLiveCardModel (members as the app calls them).
package com.baijiayun.livecore.models.httpresponse;

public class LPLiveCardModel {
    public String desc;
    public String img;
    public String link;
    public String name;
    public int type;
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.httpresponse.LPLiveCardModel (members as the app calls them).
package com.baijiayun.livecore.models.httpresponse;

public class LPLiveCardModel {
}

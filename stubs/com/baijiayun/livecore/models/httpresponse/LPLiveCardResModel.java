// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.httpresponse.LPLiveCardResModel (members as the app calls them).
package com.baijiayun.livecore.models.httpresponse;

public class LPLiveCardResModel {
}

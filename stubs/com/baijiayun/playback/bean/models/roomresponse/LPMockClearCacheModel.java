// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel (members as the app calls them).
package com.baijiayun.playback.bean.models.roomresponse;

public class LPMockClearCacheModel {
}

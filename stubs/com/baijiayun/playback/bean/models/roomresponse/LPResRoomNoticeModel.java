// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel (members as the app calls them).
package com.baijiayun.playback.bean.models.roomresponse;

public class LPResRoomNoticeModel {
}

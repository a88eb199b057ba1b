// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.roomresponse.LPReRoomStudentAuthModel (members as the app calls them).
package com.baijiayun.livecore.models.roomresponse;

public class LPReRoomStudentAuthModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel (members as the app calls them).
package com.baijiayun.livecore.models.responsedebug;

public class LPResRoomDebugModel {
}

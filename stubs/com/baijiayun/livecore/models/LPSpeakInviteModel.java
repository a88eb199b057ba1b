// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPSpeakInviteModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPSpeakInviteModel {
}

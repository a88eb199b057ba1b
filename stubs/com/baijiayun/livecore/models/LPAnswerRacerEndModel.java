// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPAnswerRacerEndModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPAnswerRacerEndModel {
}

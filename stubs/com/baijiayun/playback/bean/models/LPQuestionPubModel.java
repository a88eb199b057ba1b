// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.models.LPQuestionPubModel (members as the app calls them).
package com.baijiayun.playback.bean.models;

public class LPQuestionPubModel {
}

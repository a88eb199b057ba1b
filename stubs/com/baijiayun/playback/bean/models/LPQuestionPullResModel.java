// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.models.LPQuestionPullResModel (members as the app calls them).
package com.baijiayun.playback.bean.models;

public class LPQuestionPullResModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.models.LPQuestionSendModel (members as the app calls them).
package com.baijiayun.playback.bean.models;

public class LPQuestionSendModel {
}

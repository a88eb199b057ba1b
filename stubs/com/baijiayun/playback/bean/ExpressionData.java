// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.ExpressionData (members as the app calls them).
package com.baijiayun.playback.bean;

public class ExpressionData {
}

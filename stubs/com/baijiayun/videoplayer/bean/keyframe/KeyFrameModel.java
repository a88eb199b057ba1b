// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel (members as the app calls them).
package com.baijiayun.videoplayer.bean.keyframe;

public class KeyFrameModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.models.LPMediaModel (members as the app calls them).
package com.baijiayun.playback.bean.models;

public class LPMediaModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.mixplayback.PBSubInfoModel (members as the app calls them).
package com.baijiayun.playback.bean.mixplayback;

public class PBSubInfoModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel (members as the app calls them).
package com.baijiayun.playback.bean.mixplayback;

public class PBMixedInfoModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel (members as the app calls them).
package com.baijiayun.livecore.models.livereward;

public class LPLiveRewardConfigModel {
}

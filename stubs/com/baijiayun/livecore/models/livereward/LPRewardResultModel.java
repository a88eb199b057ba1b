// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.livereward.LPRewardResultModel (members as the app calls them).
package com.baijiayun.livecore.models.livereward;

public class LPRewardResultModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.livereward.LPRewardCountResponse (members as the app calls them).
package com.baijiayun.livecore.models.livereward;

public class LPRewardCountResponse {
}

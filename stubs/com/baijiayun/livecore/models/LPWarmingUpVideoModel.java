// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPWarmingUpVideoModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPWarmingUpVideoModel {
}

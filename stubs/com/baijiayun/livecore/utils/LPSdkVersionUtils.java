// Stand-in for the live-class/video SDK type com.baijiayun.livecore.utils.LPSdkVersionUtils (members as the app calls them).
package com.baijiayun.livecore.utils;

public class LPSdkVersionUtils {
}

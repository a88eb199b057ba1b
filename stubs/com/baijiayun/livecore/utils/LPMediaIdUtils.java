// Stand-in for the live-class/video SDK type com.baijiayun.livecore.utils.LPMediaIdUtils (members as the app calls them).
package com.baijiayun.livecore.utils;

public class LPMediaIdUtils {
}

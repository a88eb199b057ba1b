// Stand-in for the live-class/video SDK type com.baijiahulian.common.utils.DisplayUtils (members as the app calls them).
package com.baijiahulian.common.utils;

public class DisplayUtils {
}

// Stand-in for the live-class/video SDK type com.baijiayun.utils.LogUtil (members as the app calls them).
package com.baijiayun.utils;

public class LogUtil {
}

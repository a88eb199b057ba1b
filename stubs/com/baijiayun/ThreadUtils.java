// Stand-in for the live-class/video SDK type com.baijiayun.ThreadUtils (members as the app calls them).
package com.baijiayun;

public class ThreadUtils {
}

// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.screen.BarUtils (members as the app calls them).
package com.baijiayun.bjyutils.screen;

public class BarUtils {
}

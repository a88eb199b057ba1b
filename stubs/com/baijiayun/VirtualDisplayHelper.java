// Stand-in for the live-class/video SDK type com.baijiayun.VirtualDisplayHelper (members as the app calls them).
package com.baijiayun;

public class VirtualDisplayHelper {
}

// Stand-in for the live-class/video SDK type com.baijiayun.GlRectDrawer (members as the app calls them).
package com.baijiayun;

public class GlRectDrawer {
}

// Stand-in for the live-class/video SDK type com.baijiayun.audio.BRouterHelper (members as the app calls them).
package com.baijiayun.audio;

public class BRouterHelper {
}

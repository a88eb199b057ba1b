// Stand-in for the live-class/video SDK type com.baijiayun.livecore.network.LPWebServer (members as the app calls them).
package com.baijiayun.livecore.network;

public class LPWebServer {
}

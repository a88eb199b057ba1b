// Stand-in for the live-class/video SDK type com.baijiayun.network.HttpMethod (members as the app calls them).
package com.baijiayun.network;

public enum HttpMethod {
}

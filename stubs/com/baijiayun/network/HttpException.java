// Stand-in for the live-class/video SDK type com.baijiayun.network.HttpException (members as the app calls them).
package com.baijiayun.network;

public class HttpException {
}

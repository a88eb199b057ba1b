// Stand-in for the live-class/video SDK type com.baijiayun.livebase.network.BJYWSServer (members as the app calls them).
package com.baijiayun.livebase.network;

public class BJYWSServer {
    public interface OnResponseModelListener<T> {
    }
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.listener.OnPhoneRollCallListener (members as the app calls them).
package com.baijiayun.livecore.listener;

public interface OnPhoneRollCallListener {
    public static class RollCall {
    }
}

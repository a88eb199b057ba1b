// Stand-in for the live-class/video SDK type com.baijiayun.livecore.utils.LPRecyclerItemClickSupport (members as the app calls them).
package com.baijiayun.livecore.utils;

public class LPRecyclerItemClickSupport {
    public interface OnItemClickListener {
    }
}

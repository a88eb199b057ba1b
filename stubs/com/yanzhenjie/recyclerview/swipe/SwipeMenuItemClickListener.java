// Stand-in for recyclerview-swipe's SwipeMenuItemClickListener (see SwipeMenuRecyclerView): told
// which menu button of which row (adapter position) was tapped.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}

// Stand-in for recyclerview-swipe's SwipeMenuCreator (see SwipeMenuRecyclerView): fills the left
// and right menus of the rows of one view type.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}

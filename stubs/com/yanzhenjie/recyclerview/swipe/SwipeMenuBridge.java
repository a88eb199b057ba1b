// Stand-in for recyclerview-swipe's SwipeMenuBridge (see SwipeMenuRecyclerView): the tapped menu
// button, which can close its menu.
package com.yanzhenjie.recyclerview.swipe;

public final class SwipeMenuBridge {
    private final SwipeMenuRecyclerView recyclerView;
    private final int position;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    /** Index of the tapped button in its menu. */
    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        recyclerView.smoothCloseMenu();
    }
}

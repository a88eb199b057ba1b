/*
 * Handles the three loop-mode options in the player window's popup. The type picks no-loop,
 * loop-in-order or loop-self, and the popup is passed along with the clicked view.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.view.View;
import android.widget.PopupWindow;

public final class PlayerWindowClickListener implements View.OnClickListener {
    public final int type;
    public final MediaCoursewarePlayerWindow owner;
    public final PopupWindow popup;

    public PlayerWindowClickListener(final MediaCoursewarePlayerWindow mediaCoursewarePlayerWindow, final PopupWindow popupWindow, final int type) {
        super();
        this.type = type;
        this.owner = mediaCoursewarePlayerWindow;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(final View view) {
        // Values other than 0 and 1 all select loop-self, so a new mode needs its own case here.
        switch (this.type) {
            case 0:
                MediaCoursewarePlayerWindow.onNoLoopClicked(this.owner, this.popup, view);
                break;
            case 1:
                MediaCoursewarePlayerWindow.onLoopInOrderClicked(this.owner, this.popup, view);
                break;
            default:
                MediaCoursewarePlayerWindow.onLoopSelfClicked(this.owner, this.popup, view);
                break;
        }
    }
}

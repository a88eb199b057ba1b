/*
 * One click-listener class for seven controls of the media courseware player window. The integer
 * type chosen per control selects the static handler that receives the owner and the clicked view.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.view.View;

public final class PlayerWindowViewClickListener implements View.OnClickListener {
    public final MediaCoursewarePlayerWindow owner;
    public final int type;

    public PlayerWindowViewClickListener(final MediaCoursewarePlayerWindow mediaCoursewarePlayerWindow, final int type) {
        super();
        this.type = type;
        this.owner = mediaCoursewarePlayerWindow;
    }

    @Override
    public final void onClick(final View view) {
        // Types 0 through 5 map to rate, loop menu, play-list toggle, max sync, min sync and
        // play/pause. Every other value falls through to close, so an unexpected type closes the
        // window.
        switch (this.type) {
            case 0:
                MediaCoursewarePlayerWindow.onRateTvClicked(this.owner, view);
                break;
            case 1:
                MediaCoursewarePlayerWindow.onLoopMenuClicked(this.owner, view);
                break;
            case 2:
                MediaCoursewarePlayerWindow.onPlayListToggleClicked(this.owner, view);
                break;
            case 3:
                MediaCoursewarePlayerWindow.onMaxSyncClicked(this.owner, view);
                break;
            case 4:
                MediaCoursewarePlayerWindow.onMinSyncClicked(this.owner, view);
                break;
            case 5:
                MediaCoursewarePlayerWindow.onPlayPauseClicked(this.owner, view);
                break;
            default:
                MediaCoursewarePlayerWindow.onCloseClicked(this.owner, view);
                break;
        }
    }
}

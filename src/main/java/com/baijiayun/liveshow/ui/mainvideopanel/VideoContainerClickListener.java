/*
 * Forwards a click to one of two static VideoContainer handlers, each receiving the container and
 * the clicked view. Index 0 goes to the full-screen handler, and any other index, not only 1, goes
 * to the student-video handler.
 */
package com.baijiayun.liveshow.ui.mainvideopanel;

import android.view.View;

public final class VideoContainerClickListener implements View.OnClickListener {
    public final int index;
    public final VideoContainer container;

    public VideoContainerClickListener(VideoContainer videoContainer, int index) {
        this.index = index;
        this.container = videoContainer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                VideoContainer.onFullScreenClick(this.container, view);
                return;
            default:
                VideoContainer.onStudentVideoClick(this.container, view);
                return;
        }
    }
}

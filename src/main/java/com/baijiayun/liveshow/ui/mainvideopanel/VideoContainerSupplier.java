/*
 * Supplies views and room objects for a VideoContainer through the Kotlin Function0 interface, so
 * a zero-argument callback can build or fetch them on demand. The index fixed at construction
 * picks one static factory or getter. That method receives the container, and invoke returns its
 * result untouched.
 */
package com.baijiayun.liveshow.ui.mainvideopanel;

import kotlin.jvm.functions.Function0;

public final class VideoContainerSupplier implements Function0 {
    public final int index;
    public final VideoContainer container;

    public VideoContainerSupplier(VideoContainer videoContainer, int index) {
        this.index = index;
        this.container = videoContainer;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the helper again, so whether repeated calls share one object depends
        // on that helper. Indexes 11 and above, and negative indexes, all go to the
        // placeholder-text factory.
        switch (this.index) {
            case 0:
                return VideoContainer.newLoadingContainer(this.container);
            case 1:
                return VideoContainer.newLoadingImage(this.container);
            case 2:
                return VideoContainer.newLoadingText(this.container);
            case 3:
                return VideoContainer.newPlayerView(this.container);
            case 4:
                return VideoContainer.newCameraView(this.container);
            case 5:
                return VideoContainer.newPlayerContainer(this.container);
            case 6:
                return VideoContainer.newTvUserName(this.container);
            case 7:
                return VideoContainer.getRoomPlayer(this.container);
            case 8:
                return VideoContainer.getRoomRecorder(this.container);
            case 9:
                return VideoContainer.newPlaceholderContainer(this.container);
            case 10:
                return VideoContainer.newPlaceholderImage(this.container);
            default:
                return VideoContainer.newPlaceholderText(this.container);
        }
    }
}

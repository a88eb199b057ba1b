/*
 * Lets one object stand for a SeatLayer in three roles: award clicks and video resets go straight
 * to SeatLayer, while test() acts as an RxJava filter whose check is chosen by caseIndex.
 */
package com.baijiayun.groupclassui.layer;

import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class SeatLayerCallback
implements Predicate,
VideoWindow.IVideoWindowCallback,
VideoDragLayer.OnVideoResetListener {
    public final int caseIndex;
    public final SeatLayer layer;

    public SeatLayerCallback(SeatLayer seatLayer, int n) {
        this.caseIndex = n;
        this.layer = seatLayer;
    }

    /**
     * Does not depend on caseIndex; every instance forwards the user and text unchanged.
     */
    @Override
    public void onAwardTvClicked(IUserModel iUserModel, String string2) {
        SeatLayer.onAwardClicked(this.layer, iUserModel, string2);
    }

    @Override
    public void onReset(String string2, VideoWindow videoWindow) {
        SeatLayer.onVideoReset(this.layer, string2, videoWindow);
    }

    /**
     * 0 leaves the switch for shouldHandleVideoWindow, 1 calls shouldHandlePlayerViewUpdate, and
     * any other value calls shouldHandleMedia; the value must match the chosen type or the cast
     * throws.
     */
    @Override
    public boolean test(Object object) {
        switch (this.caseIndex) {
            default: {
                return SeatLayer.shouldHandleMedia(this.layer, (IMediaModel)object);
            }
            case 1: {
                return SeatLayer.shouldHandlePlayerViewUpdate(this.layer, (LPPlayerViewUpdateModel)object);
            }
            case 0: 
        }
        return SeatLayer.shouldHandleVideoWindow(this.layer, (VideoWindow)object);
    }
}

/*
 * Routes LiveData values to BjyVideoPlayActivity by the type fixed at construction. Type 0 passes
 * a Pair to pauseThenRun, and type 1 passes a VideoToken to playOnlineVideo. Any other type
 * ignores the value and calls showPurchaseDialog(false).
 */
package com.ralronex.wujiaxinli.module.videobjy;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.meditation.vm.VideoCourseDetailViewModel;

/**
 * <p>BjyVideoPlayActivity相关的Observer. <p/>
 */
public final class VideoPlayObserver implements Observer {
    public final int type;

    public final BjyVideoPlayActivity activity;

    public VideoPlayObserver(BjyVideoPlayActivity aty, int type) {
        this.type = type;
        this.activity = aty;
    }

    @Override
    public final void onChanged(Object object) {
        switch (type) {
            case 0:
                BjyVideoPlayActivity.pauseThenRun(activity, (Pair) object);
                break;
            case 1:
                BjyVideoPlayActivity.playOnlineVideo(activity, (VideoCourseDetailViewModel.VideoToken) object);
                break;
            // The changed value is not read on this path, so any emission opens the purchase
            // dialog.
            default:
                activity.showPurchaseDialog(false);
                break;
        }
    }
}

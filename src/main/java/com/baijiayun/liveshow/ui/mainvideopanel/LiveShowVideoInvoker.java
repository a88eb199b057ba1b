/*
 * Adapts static LiveShowVideoFragment callbacks to the Kotlin Function1 interface, so one class
 * can stand in for fourteen different lambdas. The index chosen at construction selects the
 * callback. invoke casts the argument to the type that callback takes and returns the callback's
 * result to the caller unchanged. Indexes 0 to 12 map to their own methods, and every other index
 * falls through to onClassStartedChanged.
 */
package com.baijiayun.liveshow.ui.mainvideopanel;

import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class LiveShowVideoInvoker implements Function1 {
    public final int index;
    /**
     * The fragment that every branch passes as its first argument; it is final, so it is never
     * replaced after construction.
     */
    public final LiveShowVideoFragment fragment;

    public LiveShowVideoInvoker(LiveShowVideoFragment liveShowVideoFragment, int index) {
        this.index = index;
        this.fragment = liveShowVideoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends only on the index, so an argument of the wrong type, such as a String
        // reaching index 3, throws ClassCastException. A null argument passes every cast
        // unchanged.
        switch (this.index) {
            case 0:
                return LiveShowVideoFragment.notifyRemoteVideoModel(this.fragment, (IMediaModel) obj);
            case 1:
                return LiveShowVideoFragment.onSpeakApplyResult(this.fragment, (IMediaControlModel) obj);
            case 2:
                return LiveShowVideoFragment.onMediaControlSpeakStatus(this.fragment, (IMediaControlModel) obj);
            case 3:
                return LiveShowVideoFragment.onLocalVideoToggled(this.fragment, (Boolean) obj);
            case 4:
                return LiveShowVideoFragment.onMediaListChanged(this.fragment, (List) obj);
            case 5:
                return LiveShowVideoFragment.onActiveUsersMapped(this.fragment, (List) obj);
            case 6:
                return LiveShowVideoFragment.onSpeakQueueLoaded(this.fragment, (List) obj);
            case 7:
                return LiveShowVideoFragment.shouldKeepMixModeMedia(this.fragment, (IMediaModel) obj);
            case 8:
                return LiveShowVideoFragment.notifyMixedStreamVideo(this.fragment, (IMediaModel) obj);
            case 9:
                return LiveShowVideoFragment.handlePresenterChange(this.fragment, (String) obj);
            case 10:
                return LiveShowVideoFragment.onPresenterUserChanged(this.fragment, (String) obj);
            case 11:
                return LiveShowVideoFragment.requestAudioPermission(this.fragment, (Boolean) obj);
            case 12:
                return LiveShowVideoFragment.onPermissionResult(this.fragment, (Pair) obj);
            default:
                return LiveShowVideoFragment.onClassStartedChanged(this.fragment, (Boolean) obj);
        }
    }
}

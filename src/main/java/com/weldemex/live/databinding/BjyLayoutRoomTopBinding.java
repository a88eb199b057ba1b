/*
 * Holds references to a RoomTopLayout and the widgets inside it: a danmaku view, gesture discern
 * and gesture notice views, top and bottom frames, top and bottom controller bars, a speed view,
 * an image view and a loading view. This class offers no inflate or bind, so whoever calls the
 * constructor must already have found every view. The constructor stores all eleven references
 * unchecked, because @NonNull is not enforced at runtime.
 */
package com.weldemex.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.live.widgets.ControllerBottomBar;
import com.weldemex.live.widgets.ControllerSpeedView;
import com.weldemex.live.widgets.ControllerTopBar;
import com.weldemex.live.widgets.GestureDiscernView;
import com.weldemex.live.widgets.GestureNoticeView;
import com.weldemex.live.widgets.LayoutLoadingView;
import com.weldemex.live.widgets.RoomTopLayout;
import com.weldemex.live.widgets.SYDanmakuView;

public final class BjyLayoutRoomTopBinding implements ViewBinding {
    @NonNull
    public final RoomTopLayout rootView;

    @NonNull
    public final SYDanmakuView danmakuView;

    @NonNull
    public final GestureDiscernView gestureDiscernView;

    @NonNull
    public final GestureNoticeView gestureNoticeView;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final ControllerBottomBar controllerBottomBar;

    @NonNull
    public final ControllerSpeedView controllerSpeedView;

    /**
     * This field has the same widget type that BjyLayoutControllerTopBarBinding.inflate expects as
     * its parent, so that binding can be built on it.
     */
    @NonNull
    public final ControllerTopBar controllerTopBar;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final LayoutLoadingView loadingView;

    public BjyLayoutRoomTopBinding(@NonNull RoomTopLayout rootView,
                                   @NonNull SYDanmakuView danmakuView, @NonNull GestureDiscernView gestureDiscernView,
                                   @NonNull GestureNoticeView gestureNoticeView, @NonNull FrameLayout topFrame,
                                   @NonNull ControllerBottomBar controllerBottomBar,
                                   @NonNull ControllerSpeedView controllerSpeedView,
                                   @NonNull ControllerTopBar controllerTopBar,
                                   @NonNull FrameLayout bottomFrame, @NonNull AppCompatImageView ivImage,
                                   @NonNull LayoutLoadingView loadingView) {
        this.rootView = rootView;
        this.danmakuView = danmakuView;
        this.gestureDiscernView = gestureDiscernView;
        this.gestureNoticeView = gestureNoticeView;
        this.topFrame = topFrame;
        this.controllerBottomBar = controllerBottomBar;
        this.controllerSpeedView = controllerSpeedView;
        this.controllerTopBar = controllerTopBar;
        this.bottomFrame = bottomFrame;
        this.ivImage = ivImage;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RoomTopLayout given to the constructor, not a copy or a wrapper.
        return rootView;
    }

}

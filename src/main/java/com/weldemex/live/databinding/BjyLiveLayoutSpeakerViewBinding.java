package com.weldemex.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.live.widgets.SpeakerView;

/**
 * Binding for a SpeakerView; the caller passes every child view.
 */
public final class BjyLiveLayoutSpeakerViewBinding implements ViewBinding {
    @NonNull
    public final SpeakerView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMuted;

    @NonNull
    public final ImageView ivHandUp;

    @NonNull
    public final AppCompatImageView ivVideoOff;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * divider comes last here although its field is declared first. ivAvatar, ivMuted and ivHandUp
     * are all ImageViews, so a swap compiles unnoticed.
     */
    public BjyLiveLayoutSpeakerViewBinding(@NonNull SpeakerView rootView, @NonNull ImageView ivAvatar,
                                           @NonNull ImageView ivMuted, @NonNull ImageView ivHandUp,
                                           @NonNull AppCompatImageView ivVideoOff,
                                           @NonNull FrameLayout frameContainer,
                                           @NonNull View divider) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMuted = ivMuted;
        this.ivHandUp = ivHandUp;
        this.ivVideoOff = ivVideoOff;
        this.frameContainer = frameContainer;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

// View binding of layout bjy_pb_layout_pip.xml (the class the view-binding generator makes from it).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.videoplayer.ui.R;

/**
 * Binds the picture-in-picture layout: a LinearLayout root holding back, close and play images, a
 * seek bar and a frame for the video. All five fields are set once in bind.
 */
public final class BjyPbLayoutPipBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView playIv;
    @NonNull
    public final SeekBar playerSeekBar;
    @NonNull
    public final FrameLayout videoContainer;

    private BjyPbLayoutPipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull ImageView closeIv, @NonNull ImageView playIv, @NonNull SeekBar playerSeekBar, @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.closeIv = closeIv;
        this.playIv = playIv;
        this.playerSeekBar = playerSeekBar;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbLayoutPipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbLayoutPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root only on request. With the
        // one-argument inflate the parent is null, so the root gets no parent layout params.
        View root = inflater.inflate(R.layout.bjy_pb_layout_pip, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbLayoutPipBinding bind(@NonNull View rootView) {
        ImageView backIv = find(rootView, R.id.backIv);
        // This view's ID is close_iv while its field is closeIv. The other four IDs match their
        // field names.
        ImageView closeIv = find(rootView, R.id.close_iv);
        ImageView playIv = find(rootView, R.id.playIv);
        SeekBar playerSeekBar = find(rootView, R.id.playerSeekBar);
        FrameLayout videoContainer = find(rootView, R.id.videoContainer);
        // Reached only after all five lookups succeed. The cast needs the layout's root element to
        // be a LinearLayout; any other root throws a ClassCastException here.
        return new BjyPbLayoutPipBinding((LinearLayout) rootView, backIv, closeIv, playIv, playerSeekBar, videoContainer);
    }

    /**
     * Throws a NullPointerException naming the missing ID's resource, so a layout without a
     * required view fails at bind time rather than on later use.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

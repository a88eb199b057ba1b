// View binding of layout bjy_base_layout_pip.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the pip layout: back and close images and a frame that holds the video view, each found
 * once by ID.
 */
public final class BjyBaseLayoutPipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView closeIv;
    /**
     * videoContainer is a FrameLayout, so children added to it stack on top of one another.
     */
    @NonNull
    public final FrameLayout videoContainer;

    private BjyBaseLayoutPipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull ImageView closeIv, @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.closeIv = closeIv;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseLayoutPipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, leaving the root detached and its layout attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseLayoutPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.bjy_base_layout_pip, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseLayoutPipBinding bind(@NonNull View rootView) {
        ImageView backIv = find(rootView, R.id.backIv);
        // close_iv is the same ID used by the coupon and reward bindings.
        ImageView closeIv = find(rootView, R.id.close_iv);
        FrameLayout videoContainer = find(rootView, R.id.videoContainer);
        return new BjyBaseLayoutPipBinding((LinearLayout) rootView, backIv, closeIv, videoContainer);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        // Throws instead of returning null, naming the ID through getResourceName.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

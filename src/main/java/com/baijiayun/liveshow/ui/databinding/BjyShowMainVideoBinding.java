// View binding of layout bjy_show_main_video.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Smallest binding here: a LinearLayout root and one FrameLayout, videoLayer, found by ID.
 */
public final class BjyShowMainVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout videoLayer;

    private BjyShowMainVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout videoLayer) {
        this.rootView = rootView;
        this.videoLayer = videoLayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowMainVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only. Attaching is left to the check below, so bind always
        // receives this layout's own root.
        View root = inflater.inflate(R.layout.bjy_show_main_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowMainVideoBinding bind(@NonNull View rootView) {
        // Throws NullPointerException naming videoLayer's resource if the layout has no view with
        // that ID. Throws ClassCastException if that view is not a FrameLayout or subclass.
        FrameLayout videoLayer = find(rootView, R.id.videoLayer);
        // The cast requires the layout root to be a LinearLayout.
        return new BjyShowMainVideoBinding((LinearLayout) rootView, videoLayer);
    }

    private static <T extends View> T find(View rootView, int id) {
        // Generic so one helper serves every view type; the unchecked result is cast at the
        // caller's assignment.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

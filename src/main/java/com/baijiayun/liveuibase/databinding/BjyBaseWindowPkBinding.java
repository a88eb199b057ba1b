// View binding of layout bjy_base_window_pk.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the pk window shell: a LinearLayout root with a close icon, a title text and a FrameLayout
 * container, each found once in bind.
 */
public final class BjyBaseWindowPkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView windowCloseIv;
    /**
     * A FrameLayout, so children added to it stack over one another; the binding itself adds
     * nothing to it.
     */
    @NonNull
    public final FrameLayout windowContainer;
    @NonNull
    public final TextView windowTitleTv;

    /**
     * Arguments follow the same order as the lookups in bind; the three children have distinct
     * types, so a swap among them would not compile.
     */
    private BjyBaseWindowPkBinding(@NonNull LinearLayout rootView, @NonNull ImageView windowCloseIv, @NonNull FrameLayout windowContainer, @NonNull TextView windowTitleTv) {
        this.rootView = rootView;
        this.windowCloseIv = windowCloseIv;
        this.windowContainer = windowContainer;
        this.windowTitleTv = windowTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseWindowPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseWindowPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; attaching happens through
        // addView below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.bjy_base_window_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseWindowPkBinding bind(@NonNull View rootView) {
        // Lookups run close icon, container, title; the first id not found throws before the later
        // ones are tried.
        ImageView windowCloseIv = find(rootView, R.id.windowCloseIv);
        FrameLayout windowContainer = find(rootView, R.id.windowContainer);
        TextView windowTitleTv = find(rootView, R.id.windowTitleTv);
        // Casting the root last means a missing child is reported before a root that is not a
        // LinearLayout.
        return new BjyBaseWindowPkBinding((LinearLayout) rootView, windowCloseIv, windowContainer, windowTitleTv);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

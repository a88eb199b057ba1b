// View binding of layout bjy_show_layout_place_holder.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Unlike the other bindings here, the root is a FrameLayout, so getRoot returns that type and bind
 * casts to it. Three children are cached by ID.
 */
public final class BjyShowLayoutPlaceHolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivEmptyHolderIcon;
    @NonNull
    public final TextView tvTip;

    private BjyShowLayoutPlaceHolderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivEmptyHolderIcon, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivEmptyHolderIcon = ivEmptyHolderIcon;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowLayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowLayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. With attachToParent true it must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.bjy_show_layout_place_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowLayoutPlaceHolderBinding bind(@NonNull View rootView) {
        // All three views are looked up before constructing, so a half-built binding never exists:
        // a missing ID throws before the constructor runs.
        ImageView ivBg = find(rootView, R.id.iv_bg);
        ImageView ivEmptyHolderIcon = find(rootView, R.id.ivEmptyHolderIcon);
        TextView tvTip = find(rootView, R.id.tvTip);
        // Throws ClassCastException when the inflated root is not a FrameLayout.
        return new BjyShowLayoutPlaceHolderBinding((FrameLayout) rootView, ivBg, ivEmptyHolderIcon, tvTip);
    }

    private static <T extends View> T find(View rootView, int id) {
        // T is chosen by the caller's assignment, so this check covers only absence. A type
        // mismatch shows up in bind.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

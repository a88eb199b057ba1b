// View binding of layout bjy_pb_layout_award.xml (the class the view-binding generator makes from it).
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.videoplayer.ui.R;

/**
 * Holds the award layout's root view and its two image views. Both are looked up once in bind, so
 * callers read fields instead of calling findViewById.
 */
public final class BjyPbLayoutAwardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivLight;

    private BjyPbLayoutAwardBinding(@NonNull View rootView, @NonNull ImageView ivGift, @NonNull ImageView ivLight) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivLight = ivLight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbLayoutAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbLayoutAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root itself only when attachToParent is
        // true. Through the one-argument inflate the parent is null, so the XML root gets no
        // parent layout params.
        View root = inflater.inflate(R.layout.bjy_pb_layout_award, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbLayoutAwardBinding bind(@NonNull View rootView) {
        // Both IDs must be present in the inflated tree. Otherwise find throws and names the
        // missing resource, so bind never returns a binding with a null field.
        ImageView ivGift = find(rootView, R.id.ivGift);
        ImageView ivLight = find(rootView, R.id.ivLight);
        return new BjyPbLayoutAwardBinding(rootView, ivGift, ivLight);
    }

    /**
     * The caller's variable type sets T. A view of another class under the ID makes the assignment
     * throw a ClassCastException.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

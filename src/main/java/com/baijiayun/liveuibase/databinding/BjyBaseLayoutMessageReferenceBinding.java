// View binding of layout bjy_base_layout_message_reference.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the message reference layout: a start marker view and name and content texts, found once
 * by ID.
 */
public final class BjyBaseLayoutMessageReferenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View chatPrivateStart;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView nameTv;

    private BjyBaseLayoutMessageReferenceBinding(@NonNull LinearLayout rootView, @NonNull View chatPrivateStart, @NonNull TextView contentTv, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.chatPrivateStart = chatPrivateStart;
        this.contentTv = contentTv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseLayoutMessageReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, with the root's layout attributes not applied because no parent
        // is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseLayoutMessageReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which is what bind
        // expects. Attaching during inflation would return the parent instead.
        View root = inflater.inflate(R.layout.bjy_base_layout_message_reference, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseLayoutMessageReferenceBinding bind(@NonNull View rootView) {
        // Each lookup throws on an absent ID, so all three views must exist under the root.
        View chatPrivateStart = find(rootView, R.id.chatPrivateStart);
        TextView contentTv = find(rootView, R.id.contentTv);
        TextView nameTv = find(rootView, R.id.nameTv);
        // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
        return new BjyBaseLayoutMessageReferenceBinding((LinearLayout) rootView, chatPrivateStart, contentTv, nameTv);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

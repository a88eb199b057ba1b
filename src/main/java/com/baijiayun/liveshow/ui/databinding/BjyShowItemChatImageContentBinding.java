// View binding of layout bjy_show_item_chat_image_content.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Binds the chat image content item layout: an ImageView and a TextView under a LinearLayout root.
 */
public final class BjyShowItemChatImageContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivChatContent;
    @NonNull
    public final TextView tvChatContent;

    private BjyShowItemChatImageContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatContent, @NonNull TextView tvChatContent) {
        this.rootView = rootView;
        this.ivChatContent = ivChatContent;
        this.tvChatContent = tvChatContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static BjyShowItemChatImageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params during inflation; the root is attached only when attachToParent
     * is true, which requires a non-null parent.
     */
    @NonNull
    public static BjyShowItemChatImageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_item_chat_image_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both views must exist: a missing ivChatContent throws before tvChatContent is looked up, and
     * a view of another class under either ID throws ClassCastException at its assignment.
     */
    @NonNull
    public static BjyShowItemChatImageContentBinding bind(@NonNull View rootView) {
        ImageView ivChatContent = find(rootView, R.id.ivChatContent);
        TextView tvChatContent = find(rootView, R.id.tvChatContent);
        return new BjyShowItemChatImageContentBinding((LinearLayout) rootView, ivChatContent, tvChatContent);
    }

    /**
     * Turns a missing view into a NullPointerException with its resource name, for example
     * package:id/ivChatContent.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

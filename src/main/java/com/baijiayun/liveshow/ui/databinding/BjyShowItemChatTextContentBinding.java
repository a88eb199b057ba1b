// View binding of layout bjy_show_item_chat_text_content.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Holds the root LinearLayout and two TextViews, each found by ID once, so callers read fields
 * instead of calling findViewById again. The constructor is private, so instances come only from
 * bind or inflate.
 */
public final class BjyShowItemChatTextContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView referenceTv;
    @NonNull
    public final TextView tvChatContent;

    private BjyShowItemChatTextContentBinding(@NonNull LinearLayout rootView, @NonNull TextView referenceTv, @NonNull TextView tvChatContent) {
        this.rootView = rootView;
        this.referenceTv = referenceTv;
        this.tvChatContent = tvChatContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowItemChatTextContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowItemChatTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for parent's type
        // without adding the view. The attach happens below, and a null parent with attachToParent
        // true throws NullPointerException there.
        View root = inflater.inflate(R.layout.bjy_show_item_chat_text_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowItemChatTextContentBinding bind(@NonNull View rootView) {
        TextView referenceTv = find(rootView, R.id.referenceTv);
        TextView tvChatContent = find(rootView, R.id.tvChatContent);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new BjyShowItemChatTextContentBinding((LinearLayout) rootView, referenceTv, tvChatContent);
    }

    private static <T extends View> T find(View rootView, int id) {
        // findViewById searches rootView and its descendants. Because the return type is generic,
        // a view of the wrong type fails at the assignment in bind, not here.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

// View binding of layout bjy_show_item_chat_banner.xml (the class the view-binding generator makes from it).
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
 * Binds the chat banner item layout: a name TextView and a content TextView under a LinearLayout
 * root.
 */
public final class BjyShowItemChatBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView nameTv;

    private BjyShowItemChatBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root is detached and has no parent-derived layout params.
     */
    @NonNull
    public static BjyShowItemChatBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root to parent after inflation, so parent must not be null in
     * that case.
     */
    @NonNull
    public static BjyShowItemChatBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_item_chat_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up contentTv before nameTv even though the fields are declared the other way round; a
     * missing contentTv is therefore reported first.
     */
    @NonNull
    public static BjyShowItemChatBannerBinding bind(@NonNull View rootView) {
        TextView contentTv = find(rootView, R.id.contentTv);
        TextView nameTv = find(rootView, R.id.nameTv);
        return new BjyShowItemChatBannerBinding((LinearLayout) rootView, contentTv, nameTv);
    }

    /**
     * Throws NullPointerException naming the missing ID, so both fields are non-null after bind.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

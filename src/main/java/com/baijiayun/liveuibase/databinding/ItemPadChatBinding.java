// View binding of layout item_pad_chat.xml (the class the view-binding generator makes from it).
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
 * Binds one chat row: a LinearLayout root holding a single TextView, chatGroupName.
 */
public final class ItemPadChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView chatGroupName;

    /**
     * Reached only through bind, so chatGroupName has already been checked.
     */
    private ItemPadChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatGroupName) {
        this.rootView = rootView;
        this.chatGroupName = chatGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPadChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's layout_ attributes have no container to apply to. The
        // three-argument form with a parent keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPadChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate is told not to attach, so it returns the row itself. Attaching, when asked, is
        // done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pad_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPadChatBinding bind(@NonNull View rootView) {
        // If the row lacks R.id.chatGroupName, this throws NullPointerException naming it. The
        // cast below throws if rootView is not a LinearLayout.
        TextView chatGroupName = find(rootView, R.id.chatGroupName);
        return new ItemPadChatBinding((LinearLayout) rootView, chatGroupName);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

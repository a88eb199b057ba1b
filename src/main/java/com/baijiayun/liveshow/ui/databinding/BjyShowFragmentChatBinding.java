// View binding of layout bjy_show_fragment_chat.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Binds the chat fragment layout: a new-message reminder TextView and the RecyclerView that lists
 * messages, both under a LinearLayout root.
 */
public final class BjyShowFragmentChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView liveShowNewMessageReminder;
    @NonNull
    public final RecyclerView recyclerView;

    private BjyShowFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull TextView liveShowNewMessageReminder, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.liveShowNewMessageReminder = liveShowNewMessageReminder;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own XML layout attributes get no parent-derived
     * params until it is added to a container.
     */
    @NonNull
    public static BjyShowFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Only adds the root when attachToParent is true; with a null parent that path throws
     * NullPointerException from addView.
     */
    @NonNull
    public static BjyShowFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds liveShowNewMessageReminder before recyclerView; a missing reminder throws before the
     * list is looked up, and a view of the wrong class throws ClassCastException at its
     * assignment.
     */
    @NonNull
    public static BjyShowFragmentChatBinding bind(@NonNull View rootView) {
        TextView liveShowNewMessageReminder = find(rootView, R.id.liveShowNewMessageReminder);
        RecyclerView recyclerView = find(rootView, R.id.recyclerView);
        return new BjyShowFragmentChatBinding((LinearLayout) rootView, liveShowNewMessageReminder, recyclerView);
    }

    /**
     * The message is built from getResourceName, so it carries the entry name, for example
     * package:id/recyclerView, rather than the raw integer ID.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

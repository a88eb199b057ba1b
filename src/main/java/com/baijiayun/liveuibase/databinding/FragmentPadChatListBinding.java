// View binding of layout fragment_pad_chat_list.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the chat list layout: a LinearLayout root with two required children, a FrameLayout
 * container and a plain View.
 */
public final class FragmentPadChatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout bjyBaseSomeoneAtYouContainer;
    @NonNull
    public final View fragmentChatStickyOutOf3;

    /**
     * Only bind calls this, after find has checked both children, so neither field can be null.
     */
    private FragmentPadChatListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bjyBaseSomeoneAtYouContainer, @NonNull View fragmentChatStickyOutOf3) {
        this.rootView = rootView;
        this.bjyBaseSomeoneAtYouContainer = bjyBaseSomeoneAtYouContainer;
        this.fragmentChatStickyOutOf3 = fragmentChatStickyOutOf3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPadChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). With no container, the root's layout_ attributes
        // have nothing to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPadChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root. The parent only supplies layout
        // params, and addView below attaches when asked. That step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pad_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPadChatListBinding bind(@NonNull View rootView) {
        FrameLayout bjyBaseSomeoneAtYouContainer = find(rootView, R.id.bjyBaseSomeoneAtYouContainer);
        View fragmentChatStickyOutOf3 = find(rootView, R.id.fragmentChatStickyOutOf3);
        return new FragmentPadChatListBinding((LinearLayout) rootView, bjyBaseSomeoneAtYouContainer, fragmentChatStickyOutOf3);
    }

    /**
     * Generic over the expected type. A view of the wrong class shows up as ClassCastException at
     * the assignment in bind. A missing view throws NullPointerException with the id's resource
     * name.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

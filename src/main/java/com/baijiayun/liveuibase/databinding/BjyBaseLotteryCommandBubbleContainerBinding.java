// View binding of layout bjy_base_lottery_command_bubble_container.xml (the class the view-binding generator makes from it).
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
 * Caches the LinearLayout root and four children of the command-bubble layout, all looked up once
 * in bind so callers skip repeated findViewById calls.
 */
public final class BjyBaseLotteryCommandBubbleContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout commandBubbleContainer;
    @NonNull
    public final TextView commandTv;
    @NonNull
    public final LinearLayout commandCountdownContainer;
    @NonNull
    public final TextView commandCountdownTv;

    /**
     * Arguments arrive in the same order bind finds them; two LinearLayouts and two TextViews
     * share types, so swapped arguments would compile yet bind the wrong views.
     */
    private BjyBaseLotteryCommandBubbleContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commandBubbleContainer, @NonNull TextView commandTv, @NonNull LinearLayout commandCountdownContainer, @NonNull TextView commandCountdownTv) {
        this.rootView = rootView;
        this.commandBubbleContainer = commandBubbleContainer;
        this.commandTv = commandTv;
        this.commandCountdownContainer = commandCountdownContainer;
        this.commandCountdownTv = commandCountdownTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseLotteryCommandBubbleContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseLotteryCommandBubbleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the parent's layout params without attaching; attachment
        // happens only through addView when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.bjy_base_lottery_command_bubble_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseLotteryCommandBubbleContainerBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first missing id, e.g. a layout lacking
        // commandTv throws after commandBubbleContainer has already been found.
        LinearLayout commandBubbleContainer = find(rootView, R.id.commandBubbleContainer);
        TextView commandTv = find(rootView, R.id.commandTv);
        LinearLayout commandCountdownContainer = find(rootView, R.id.commandCountdownContainer);
        TextView commandCountdownTv = find(rootView, R.id.commandCountdownTv);
        // The root cast comes after all lookups, so a missing child is reported before a wrong
        // root type.
        return new BjyBaseLotteryCommandBubbleContainerBinding((LinearLayout) rootView, commandBubbleContainer, commandTv, commandCountdownContainer, commandCountdownTv);
    }

    /**
     * T is inferred from the caller's variable, so a view whose id matches but whose class does
     * not fails with ClassCastException in bind, not here.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

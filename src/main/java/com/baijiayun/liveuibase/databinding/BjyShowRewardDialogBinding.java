// View binding of layout bjy_show_reward_dialog.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the reward dialog layout: a LinearLayout root with ten children, namely two FrameLayout
 * sections for coupon and score plus texts, buttons and a close icon, each found once in bind.
 */
public final class BjyShowRewardDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as TextView, as is scoreBtn; the binding itself wires no click handling to either.
     */
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView conditionTv;
    @NonNull
    public final TextView contentTv;
    /**
     * couponContainer and scoreContainer are both FrameLayouts, so their positions in the
     * constructor and in bind must match or each field gets the other's view without a compile
     * error.
     */
    @NonNull
    public final FrameLayout couponContainer;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView scoreBtn;
    @NonNull
    public final FrameLayout scoreContainer;
    @NonNull
    public final TextView scoreTv;
    @NonNull
    public final TextView typeTv;

    /**
     * Seven of the ten child parameters are TextViews, so this order must mirror bind's argument
     * list exactly; a swap compiles and silently mislabels fields.
     */
    private BjyShowRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btn, @NonNull ImageView closeIv, @NonNull TextView conditionTv, @NonNull TextView contentTv, @NonNull FrameLayout couponContainer, @NonNull TextView descTv, @NonNull TextView scoreBtn, @NonNull FrameLayout scoreContainer, @NonNull TextView scoreTv, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.btn = btn;
        this.closeIv = closeIv;
        this.conditionTv = conditionTv;
        this.contentTv = contentTv;
        this.couponContainer = couponContainer;
        this.descTv = descTv;
        this.scoreBtn = scoreBtn;
        this.scoreContainer = scoreContainer;
        this.scoreTv = scoreTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached by addView only on request; the parent must be non-null
        // in that case.
        View root = inflater.inflate(R.layout.bjy_show_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowRewardDialogBinding bind(@NonNull View rootView) {
        // Lookups run in field order, which here is alphabetical by field name; the first missing
        // id throws and the rest are skipped.
        TextView btn = find(rootView, R.id.btn);
        // R.id.close_iv is the same constant the online-user load-more binding uses; lookup here
        // is confined to this dialog's root, so the two never collide.
        ImageView closeIv = find(rootView, R.id.close_iv);
        TextView conditionTv = find(rootView, R.id.conditionTv);
        TextView contentTv = find(rootView, R.id.contentTv);
        FrameLayout couponContainer = find(rootView, R.id.couponContainer);
        TextView descTv = find(rootView, R.id.descTv);
        TextView scoreBtn = find(rootView, R.id.scoreBtn);
        FrameLayout scoreContainer = find(rootView, R.id.scoreContainer);
        TextView scoreTv = find(rootView, R.id.scoreTv);
        TextView typeTv = find(rootView, R.id.typeTv);
        // The root is cast to LinearLayout only after every child resolves.
        return new BjyShowRewardDialogBinding((LinearLayout) rootView, btn, closeIv, conditionTv, contentTv, couponContainer, descTv, scoreBtn, scoreContainer, scoreTv, typeTv);
    }

    /**
     * T is erased inside, so each child's type is checked at its assignment in bind; a matching id
     * on a view of another class fails there with ClassCastException.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

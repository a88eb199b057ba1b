// View binding of layout bjy_base_fragment_reward_list.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the reward list layout: back and close images, two nested frame containers and a list,
 * each found once by ID.
 */
public final class BjyBaseFragmentRewardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * backIv and closeIv are separate views, though both are ImageViews.
     */
    @NonNull
    public final ImageView backIv;
    /**
     * Filled from the shared ID close_iv, the same ID the coupon, reward task and pip bindings use
     * for their close image.
     */
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final FrameLayout liveShowRewardContainer;
    @NonNull
    public final FrameLayout liveShowRewardRootContainer;
    @NonNull
    public final RecyclerView recyclerView;

    private BjyBaseFragmentRewardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull ImageView closeIv, @NonNull FrameLayout liveShowRewardContainer, @NonNull FrameLayout liveShowRewardRootContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.closeIv = closeIv;
        this.liveShowRewardContainer = liveShowRewardContainer;
        this.liveShowRewardRootContainer = liveShowRewardRootContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseFragmentRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form leaves the root detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseFragmentRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here. The view is added by hand only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bjy_base_fragment_reward_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseFragmentRewardListBinding bind(@NonNull View rootView) {
        // Each find throws NullPointerException naming the absent ID, so the first missing view in
        // this order ends bind.
        ImageView backIv = find(rootView, R.id.backIv);
        ImageView closeIv = find(rootView, R.id.close_iv);
        FrameLayout liveShowRewardContainer = find(rootView, R.id.liveShowRewardContainer);
        FrameLayout liveShowRewardRootContainer = find(rootView, R.id.liveShowRewardRootContainer);
        RecyclerView recyclerView = find(rootView, R.id.recyclerView);
        // rootView must be a LinearLayout, or this cast throws ClassCastException after all
        // lookups have passed.
        return new BjyBaseFragmentRewardListBinding((LinearLayout) rootView, backIv, closeIv, liveShowRewardContainer, liveShowRewardRootContainer, recyclerView);
    }

    private static <T extends View> T find(View rootView, int id) {
        // findViewById searches rootView and all of its descendants. The generic return type is
        // checked only where the caller assigns it.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

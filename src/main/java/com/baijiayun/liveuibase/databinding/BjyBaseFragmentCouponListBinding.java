// View binding of layout bjy_base_fragment_coupon_list.xml (the class the view-binding generator makes from it).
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Holds the coupon list layout's views, each looked up once in bind so callers use the public
 * fields instead of searching the tree again. Instances come only from inflate or bind, because
 * the constructor is private.
 */
public final class BjyBaseFragmentCouponListBinding implements ViewBinding {
    /**
     * The outermost view of the layout, kept private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView hasGainedTv;
    @NonNull
    public final FrameLayout liveShowCouponContainer;
    @NonNull
    public final FrameLayout liveShowCouponRootContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View viewDiv;
    @NonNull
    public final TextView waitGainTv;

    private BjyBaseFragmentCouponListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull TextView hasGainedTv, @NonNull FrameLayout liveShowCouponContainer, @NonNull FrameLayout liveShowCouponRootContainer, @NonNull RecyclerView recyclerView, @NonNull View viewDiv, @NonNull TextView waitGainTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.hasGainedTv = hasGainedTv;
        this.liveShowCouponContainer = liveShowCouponContainer;
        this.liveShowCouponRootContainer = liveShowCouponRootContainer;
        this.recyclerView = recyclerView;
        this.viewDiv = viewDiv;
        this.waitGainTv = waitGainTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become LayoutParams of the
        // parent's type. attachToRoot is false so the inflater does not add the view itself.
        View root = inflater.inflate(R.layout.bjy_base_fragment_coupon_list, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly. The one-argument inflate passes null and false, so it never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseFragmentCouponListBinding bind(@NonNull View rootView) {
        // Each lookup throws if its ID is absent, so bind stops at the first missing view and
        // never returns a half-filled binding.
        ImageView closeIv = find(rootView, R.id.close_iv);
        TextView hasGainedTv = find(rootView, R.id.hasGainedTv);
        FrameLayout liveShowCouponContainer = find(rootView, R.id.liveShowCouponContainer);
        FrameLayout liveShowCouponRootContainer = find(rootView, R.id.liveShowCouponRootContainer);
        RecyclerView recyclerView = find(rootView, R.id.recyclerView);
        View viewDiv = find(rootView, R.id.view_div);
        TextView waitGainTv = find(rootView, R.id.waitGainTv);
        // The cast runs after every lookup has succeeded, so a root that is not a LinearLayout
        // fails with ClassCastException only at this point.
        return new BjyBaseFragmentCouponListBinding((LinearLayout) rootView, closeIv, hasGainedTv, liveShowCouponContainer, liveShowCouponRootContainer, recyclerView, viewDiv, waitGainTv);
    }

    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the caller's variable, so a view of the wrong type fails with
        // ClassCastException at the assignment in bind, not here.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

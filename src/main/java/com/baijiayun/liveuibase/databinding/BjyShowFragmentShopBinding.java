// View binding of layout bjy_show_fragment_shop.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the shop fragment layout: a LinearLayout root, two text labels, two FrameLayout containers
 * and a divider view, each found once in bind.
 */
public final class BjyShowFragmentShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView iconCouponTv;
    @NonNull
    public final TextView iconProductTv;
    /**
     * This container comes from live_show_shop_container and the next from
     * liveShowShopRootContainer; both are FrameLayouts, so they differ only by id.
     */
    @NonNull
    public final FrameLayout liveShowShopContainer;
    @NonNull
    public final FrameLayout liveShowShopRootContainer;
    /**
     * Typed as plain View, so any view class under view_div satisfies the lookup and no
     * ClassCastException can arise for it.
     */
    @NonNull
    public final View viewDiv;

    /**
     * Both TextView and both FrameLayout parameters form adjacent same-typed pairs; reordering
     * either pair here or in bind compiles silently.
     */
    private BjyShowFragmentShopBinding(@NonNull LinearLayout rootView, @NonNull TextView iconCouponTv, @NonNull TextView iconProductTv, @NonNull FrameLayout liveShowShopContainer, @NonNull FrameLayout liveShowShopRootContainer, @NonNull View viewDiv) {
        this.rootView = rootView;
        this.iconCouponTv = iconCouponTv;
        this.iconProductTv = iconProductTv;
        this.liveShowShopContainer = liveShowShopContainer;
        this.liveShowShopRootContainer = liveShowShopRootContainer;
        this.viewDiv = viewDiv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowFragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so a given parent only shapes layout params; addView
        // attaches on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.bjy_show_fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowFragmentShopBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the first id missing from the root's subtree throws and
        // stops the rest.
        TextView iconCouponTv = find(rootView, R.id.iconCouponTv);
        TextView iconProductTv = find(rootView, R.id.iconProductTv);
        FrameLayout liveShowShopContainer = find(rootView, R.id.live_show_shop_container);
        FrameLayout liveShowShopRootContainer = find(rootView, R.id.liveShowShopRootContainer);
        View viewDiv = find(rootView, R.id.view_div);
        // The root is cast to LinearLayout only after the five children are found.
        return new BjyShowFragmentShopBinding((LinearLayout) rootView, iconCouponTv, iconProductTv, liveShowShopContainer, liveShowShopRootContainer, viewDiv);
    }

    /**
     * A null from findViewById becomes a NullPointerException naming the missing id's resource, so
     * a layout that lacks a bound view fails at bind time rather than at first use.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

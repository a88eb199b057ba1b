// View binding of layout bjy_show_fragment_shop_sort.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the shop sort layout: back and save icons, a result list, a container and an empty-state
 * icon with description, under a LinearLayout root.
 */
public final class BjyShowFragmentShopSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivSortBack;
    @NonNull
    public final ImageView ivSortSave;
    /**
     * No adapter or layout manager is set here; the caller provides both before items can appear.
     */
    @NonNull
    public final RecyclerView recyclerSortResult;
    /**
     * Uses the same R.id.container constant as the search binding; each binding searches only its
     * own root, so the shared id causes no cross-match.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivSortEmptyIcon;
    @NonNull
    public final TextView tvSortEmptyDesc;

    /**
     * ivSortBack, ivSortSave and ivSortEmptyIcon share the ImageView type, so their order here and
     * in bind must agree or fields silently point at the wrong icons.
     */
    private BjyShowFragmentShopSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSortBack, @NonNull ImageView ivSortSave, @NonNull RecyclerView recyclerSortResult, @NonNull LinearLayout container, @NonNull ImageView ivSortEmptyIcon, @NonNull TextView tvSortEmptyDesc) {
        this.rootView = rootView;
        this.ivSortBack = ivSortBack;
        this.ivSortSave = ivSortSave;
        this.recyclerSortResult = recyclerSortResult;
        this.container = container;
        this.ivSortEmptyIcon = ivSortEmptyIcon;
        this.tvSortEmptyDesc = tvSortEmptyDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowFragmentShopSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentShopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps parent layout params; addView attaches only when asked and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.bjy_show_fragment_shop_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowFragmentShopSortBinding bind(@NonNull View rootView) {
        // Lookups follow field order and stop at the first absent id with a NullPointerException.
        ImageView ivSortBack = find(rootView, R.id.ivSortBack);
        ImageView ivSortSave = find(rootView, R.id.ivSortSave);
        RecyclerView recyclerSortResult = find(rootView, R.id.recyclerSortResult);
        LinearLayout container = find(rootView, R.id.container);
        ImageView ivSortEmptyIcon = find(rootView, R.id.ivSortEmptyIcon);
        TextView tvSortEmptyDesc = find(rootView, R.id.tvSortEmptyDesc);
        // The LinearLayout cast comes after all six lookups.
        return new BjyShowFragmentShopSortBinding((LinearLayout) rootView, ivSortBack, ivSortSave, recyclerSortResult, container, ivSortEmptyIcon, tvSortEmptyDesc);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message resolves the int id through getResourceName so the failure names the
            // missing view's resource.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

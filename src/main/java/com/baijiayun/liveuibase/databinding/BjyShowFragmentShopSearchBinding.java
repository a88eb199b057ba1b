// View binding of layout bjy_show_fragment_shop_search.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the shop search layout: back and start-search icons, a text field, a result list with its
 * count, and an empty-state icon and description, all under a LinearLayout root.
 */
public final class BjyShowFragmentShopSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivSearchBack;
    /**
     * Held as EditText, the only editable child; the binding attaches no listeners or watchers to
     * it.
     */
    @NonNull
    public final EditText etSearchContent;
    @NonNull
    public final ImageView ivStartSearch;
    /**
     * The binding sets no adapter or layout manager on this list; both must come from the caller.
     */
    @NonNull
    public final RecyclerView recyclerSearchResult;
    /**
     * Found by the generic id container, a single app-wide R.id constant the shop sort binding
     * also uses; lookup stays correct because it searches only this root's subtree.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvSearchResultCount;
    @NonNull
    public final ImageView ivSearchEmptyIcon;
    @NonNull
    public final TextView tvSearchEmptyDesc;

    /**
     * Arguments must keep bind's order; the three ImageView parameters could be swapped without a
     * compile error, silently mixing up the back, search and empty icons.
     */
    private BjyShowFragmentShopSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearchBack, @NonNull EditText etSearchContent, @NonNull ImageView ivStartSearch, @NonNull RecyclerView recyclerSearchResult, @NonNull LinearLayout container, @NonNull TextView tvSearchResultCount, @NonNull ImageView ivSearchEmptyIcon, @NonNull TextView tvSearchEmptyDesc) {
        this.rootView = rootView;
        this.ivSearchBack = ivSearchBack;
        this.etSearchContent = etSearchContent;
        this.ivStartSearch = ivStartSearch;
        this.recyclerSearchResult = recyclerSearchResult;
        this.container = container;
        this.tvSearchResultCount = tvSearchResultCount;
        this.ivSearchEmptyIcon = ivSearchEmptyIcon;
        this.tvSearchEmptyDesc = tvSearchEmptyDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the concrete LinearLayout, narrowing ViewBinding's View return type.
        return rootView;
    }

    @NonNull
    public static BjyShowFragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent shapes layout params only; addView then
        // attaches on request and needs parent non-null.
        View root = inflater.inflate(R.layout.bjy_show_fragment_shop_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowFragmentShopSearchBinding bind(@NonNull View rootView) {
        // Eight lookups in field order; the first missing id throws and leaves the rest unchecked.
        ImageView ivSearchBack = find(rootView, R.id.ivSearchBack);
        EditText etSearchContent = find(rootView, R.id.etSearchContent);
        ImageView ivStartSearch = find(rootView, R.id.ivStartSearch);
        RecyclerView recyclerSearchResult = find(rootView, R.id.recyclerSearchResult);
        LinearLayout container = find(rootView, R.id.container);
        TextView tvSearchResultCount = find(rootView, R.id.tvSearchResultCount);
        ImageView ivSearchEmptyIcon = find(rootView, R.id.ivSearchEmptyIcon);
        TextView tvSearchEmptyDesc = find(rootView, R.id.tvSearchEmptyDesc);
        // Root cast last, so a missing child is reported ahead of a root of the wrong type.
        return new BjyShowFragmentShopSearchBinding((LinearLayout) rootView, ivSearchBack, etSearchContent, ivStartSearch, recyclerSearchResult, container, tvSearchResultCount, ivSearchEmptyIcon, tvSearchEmptyDesc);
    }

    private static <T extends View> T find(View rootView, int id) {
        // T is erased here, so a wrongly typed view passes this method and fails at the typed
        // assignment in bind instead.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

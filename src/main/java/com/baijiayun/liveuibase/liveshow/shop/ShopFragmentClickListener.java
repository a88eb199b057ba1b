/*
 * Lets one View.OnClickListener class carry eight ShopFragment toolbar and page actions. Each
 * listener binds the fragment and an index at construction, and every click forwards the fragment
 * and clicked view to exactly one static handler before returning.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.view.View;

// Routes clicks to the ShopFragment handler selected by index.
public final class ShopFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final ShopFragment fragment;

    public ShopFragmentClickListener(ShopFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 6 are matched explicitly: back, add, sort, search, setting, explain and
        // filter. Any other value, including negatives, falls through to onPageClick.
        switch (this.index) {
            case 0:
                ShopFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                ShopFragment.onAddClick(this.fragment, view);
                return;
            case 2:
                ShopFragment.onSortClick(this.fragment, view);
                return;
            case 3:
                ShopFragment.onSearchClick(this.fragment, view);
                return;
            case 4:
                ShopFragment.onSettingClick(this.fragment, view);
                return;
            case 5:
                ShopFragment.onExplainClick(this.fragment, view);
                return;
            case 6:
                ShopFragment.onFilterClick(this.fragment, view);
                return;
            default:
                ShopFragment.onPageClick(this.fragment, view);
                return;
        }
    }
}

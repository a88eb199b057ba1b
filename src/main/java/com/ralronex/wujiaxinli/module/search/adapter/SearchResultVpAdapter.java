/*
 * Supplies the pages of a fragment pager for search result tabs: each position gets a new
 * SearchContentFragmentV2 whose arguments carry that position's SearchTabBean under the key
 * "data".
 */
package com.ralronex.wujiaxinli.module.search.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.search.bean.SearchTabBean;
import com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2;

public class SearchResultVpAdapter extends BaseFragmentStateAdapter<SearchTabBean> {

    public SearchResultVpAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // position must be within items, or get throws.
        SearchTabBean tabBean = items.get(position);
        Bundle bundle = new Bundle();
        // Arguments are kept when the system recreates a fragment, so the tab bean survives that
        // rebuild.
        bundle.putSerializable("data", tabBean);
        Fragment fragment = new SearchContentFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Retry handler for the search list's status layout: it repeats the search with the fragment's
 * current keyword field and reports the click to the auto-track helper.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SearchContentFragment$1 implements View.OnClickListener {
    public final SearchContentFragment fragment;

    public SearchContentFragment$1(SearchContentFragment searchContentFragment) {
        fragment = searchContentFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.searchTeachers(fragment.keyword);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

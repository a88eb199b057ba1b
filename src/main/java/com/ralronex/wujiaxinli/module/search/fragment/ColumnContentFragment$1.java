/*
 * Retry handler for the column list's status layout: it resets the fragment to page 1, starts that
 * request, sets page status 2 and reports the click to the auto-track helper.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ColumnContentFragment$1 implements View.OnClickListener {
    public final ColumnContentFragment fragment;

    public ColumnContentFragment$1(ColumnContentFragment columnContentFragment) {
        fragment = columnContentFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.page = 1;
        fragment.loadPage(fragment.page);
        fragment.setPageStatus(2);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

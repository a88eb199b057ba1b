/*
 * Retry handler for the empty layout: it shows the loading state, then reloads page 1 for the
 * current tab and book.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class DayNewWordsFragment$2 implements View.OnClickListener {
    public final DayNewWordsFragment owner;

    public DayNewWordsFragment$2(DayNewWordsFragment dayNewWordsFragment) {
        this.owner = dayNewWordsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The loading state stays until showDayNewWords hides the layout or marks it as having no
        // data.
        owner.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        owner.pageIndex = 1;
        owner.loadData();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

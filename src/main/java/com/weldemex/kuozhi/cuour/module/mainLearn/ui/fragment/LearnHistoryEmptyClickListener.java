package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class LearnHistoryEmptyClickListener implements View.OnClickListener {
    public final LearnHistoryVideoFragment fragment;
    public LearnHistoryEmptyClickListener(LearnHistoryVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Error type 2 stays until showCourseInfo or showEmpty replaces it. The retry always
        // starts again from page 1.
        fragment.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        fragment.pageIndex = 1;
        fragment.loadHistory();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

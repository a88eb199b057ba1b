/*
 * Handles taps on the question fragment's empty layout as a full reload: it shows the loading
 * state, restarts paging at page 1 and requests data, then passes the click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class LearnHistoryQuestionFragment$2 implements View.OnClickListener {
    public final LearnHistoryQuestionFragment fragment;

    public LearnHistoryQuestionFragment$2(LearnHistoryQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The loading state replaces any no-data or error state until showQuestionList updates the
        // layout.
        fragment.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        fragment.pageIndex = 1;
        fragment.loadHistories();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

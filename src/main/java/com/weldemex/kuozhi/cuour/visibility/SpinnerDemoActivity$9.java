/*
 * On each click, this listener sets its stored view to INVISIBLE and then passes the clicked view
 * to tracking.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SpinnerDemoActivity$9 implements View.OnClickListener {
    public final View clickedView;

    public SpinnerDemoActivity$9(View view) {
        clickedView = view;
    }

    @Override
    public final void onClick(View v) {
        // Hiding happens before tracking, so the view is already invisible when the click is
        // recorded.
        clickedView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

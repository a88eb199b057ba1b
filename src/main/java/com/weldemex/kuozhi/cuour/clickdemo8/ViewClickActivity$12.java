/*
 * Click listener that makes its stored view invisible and then passes the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ViewClickActivity$12 implements View.OnClickListener {
    public final View targetView;

    public ViewClickActivity$12(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View v) {
        // 4 is View.INVISIBLE, so the layout does not shift when the view hides.
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

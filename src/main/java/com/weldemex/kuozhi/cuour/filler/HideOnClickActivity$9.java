/*
 * Click listener that makes its stored view invisible, then passes the clicked view to the
 * tracking helper.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the given view when clicked.
class HideOnClickActivity$9 implements View.OnClickListener {
    public final View targetView;

    public HideOnClickActivity$9(View view) {
        this.targetView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 4 is View.INVISIBLE, which keeps the view's layout space.
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Click listener that hides the view handed to its constructor, then passes the clicked view to
 * the auto-tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class LinearLayoutDemoActivity$4 implements View.OnClickListener {
    public final View clickTarget;

    public LinearLayoutDemoActivity$4(View invisible) {
        clickTarget = invisible;
    }

    @Override
    public final void onClick(final View view) {
        // INVISIBLE keeps the view's layout space, so neighbours don't move.
        clickTarget.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

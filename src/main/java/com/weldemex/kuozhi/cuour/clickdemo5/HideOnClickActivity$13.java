/*
 * Holds one view from construction; each click hides it, then reports the clicked view.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the target view on click and reports the click.
class HideOnClickActivity$13 implements View.OnClickListener {
    /**
     * HideOnClickActivity passes the same view it registers this listener on, so a click hides the
     * clicked view itself.
     */
    public final View targetView;

    public HideOnClickActivity$13(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View clickedView) {
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}

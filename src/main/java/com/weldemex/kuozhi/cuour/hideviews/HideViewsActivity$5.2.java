/*
 * A click listener that keeps the view it was built with and hides it on each click.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.view.View;

class HideViewsActivity$5 implements View.OnClickListener {

    public final View target;

    public HideViewsActivity$5(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the view's layout space, so neighbouring views do not shift when it
        // disappears.
        target.setVisibility(View.INVISIBLE);
        com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Click listener that makes its stored view invisible, then forwards the clicked view for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.hideonclick;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SeventeenViewsClickListener11 implements View.OnClickListener {

    public final View targetView;

    public SeventeenViewsClickListener11(View targetView) {
        this.targetView = targetView;

    }

    @Override
    public final void onClick(View view) {
        // The activity passes the same view as target and listener owner, so it hides itself.
        this.targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Click listener that makes one stored view invisible, keeping its layout space, then passes the
 * clicked view to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$16 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$16(View v) {
        this.targetView = v;
    }

    @Override
        public final void onClick(View clickedView) {
            // 设置控件不可见
            this.targetView.setVisibility(View.INVISIBLE);
            // Gets the clicked view, not targetView; the two differ unless this listener is
            // registered on targetView itself.
            CdpAutoTrackHelper
                    .trackViewOnClick(clickedView);
        }
}

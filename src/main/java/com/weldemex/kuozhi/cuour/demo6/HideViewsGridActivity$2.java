/*
 * Click listener that hides the view it was built with, then passes the clicked view to the
 * tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsGridActivity$2 implements View.OnClickListener {
    public final View targetView;
    public HideViewsGridActivity$2(View targetView) {
        this.targetView = targetView;
    }
    /**
     * INVISIBLE keeps the view's layout space, so the views around it do not move once it is
     * hidden.
     */
    @Override
    public final void onClick(View view) {
        /*点击之后元素消失*/
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

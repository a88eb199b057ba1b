/*
 * Hides a stored target view on click, making it invisible while it keeps its layout space, then
 * reports the clicked view to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener implements View.OnClickListener {

    public final View targetView;

    public HideOnClickListener(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View v) {
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}

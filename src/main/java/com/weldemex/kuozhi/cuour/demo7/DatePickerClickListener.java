/*
 * Click handler that sets its stored target view to INVISIBLE, which keeps its layout space, then
 * passes the clicked view to the click tracker.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class DatePickerClickListener implements View.OnClickListener {

    public final View target;

    public DatePickerClickListener(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Click handler that hides its constructor view with INVISIBLE, so neighbouring views stay where
 * they are. It then sends the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class DatePickerDemoActivity$6 implements View.OnClickListener {
    public final View view;

    public DatePickerDemoActivity$6(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}

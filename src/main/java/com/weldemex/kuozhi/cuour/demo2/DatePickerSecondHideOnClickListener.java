/*
 * Click listener for the date picker screen's second button that hides its stored target view and
 * then reports the click.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class DatePickerSecondHideOnClickListener implements View.OnClickListener {
    public final View target;

    public DatePickerSecondHideOnClickListener(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE still reserves the view's space in the layout, unlike GONE.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Makes the view given at construction INVISIBLE, keeping its layout space, then reports the
 * clicked view to CdpAutoTrackHelper; EditTextHideViewsActivity builds it with the button it
 * hides.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class EditTextHideViewsActivity$6 implements View.OnClickListener {
    public final View clickedView;

    public EditTextHideViewsActivity$6(View view) {
        this.clickedView = view;
    }

    @Override
    public final void onClick(View view) {
        this.clickedView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

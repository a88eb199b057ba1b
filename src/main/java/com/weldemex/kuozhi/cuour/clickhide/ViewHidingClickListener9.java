/*
 * Click listener whose target, fixed at construction, becomes INVISIBLE on click while keeping its
 * layout space; the clicked view then goes to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ViewHidingClickListener9 implements View.OnClickListener {
    public final View view;

    public ViewHidingClickListener9(View target) {
        this.view = target;
    }

    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Hides the view it stores when clicked, then reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TextViewHideListener1 implements View.OnClickListener {
    public final View view;

    public TextViewHideListener1(View textView) {
        this.view = textView;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the layout space, so surrounding views do not move.
        view.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

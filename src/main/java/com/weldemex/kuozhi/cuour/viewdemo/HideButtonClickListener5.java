/*
 * Click listener that makes the view given at construction invisible, then passes the clicked
 * view, which may differ, to trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideButtonClickListener5 implements View.OnClickListener {
    public final View view;
    public HideButtonClickListener5(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

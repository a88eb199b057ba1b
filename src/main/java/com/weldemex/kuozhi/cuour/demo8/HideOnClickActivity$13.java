/*
 * Click listener that makes the view it was built with invisible, keeping its layout space, then
 * passes the clicked view to click tracking.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$13 implements View.OnClickListener {
    public final View view;
    public HideOnClickActivity$13(View view) {
        this.view = view;
   }
    @Override public final void onClick(View v) {
      view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
        }
   }

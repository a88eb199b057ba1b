/*
 * Holds one view and, on each click, hides it while keeping its layout space, then reports the
 * clicked view to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener9 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener9(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

/*
 * Keeps a reference to one view and hides it on click, preserving layout space, before reporting
 * the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener16 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener16(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

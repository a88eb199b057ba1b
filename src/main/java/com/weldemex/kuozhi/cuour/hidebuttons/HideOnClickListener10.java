/*
 * On a click, makes the stored view invisible while it keeps its layout space, then reports the
 * clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener10 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener10(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

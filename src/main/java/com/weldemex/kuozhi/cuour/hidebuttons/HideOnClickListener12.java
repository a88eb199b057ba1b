/*
 * Makes its stored view invisible on a click, so the view's layout space stays reserved, then
 * hands the clicked view to tracking.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener12 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener12(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

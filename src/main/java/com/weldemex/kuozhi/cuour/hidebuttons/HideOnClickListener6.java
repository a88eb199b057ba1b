/*
 * Hides its stored view with INVISIBLE, which keeps its layout slot, whenever it is clicked, then
 * reports the clicked view to the helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener6 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener6(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

/*
 * When a click arrives, the stored view becomes invisible but keeps its layout space, and the
 * clicked view is then passed to tracking.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener4 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener4(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

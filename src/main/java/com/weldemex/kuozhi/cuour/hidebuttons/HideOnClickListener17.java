/*
 * On each click, hides the stored view so it no longer draws but still occupies its space, then
 * tracks the clicked view.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener17 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener17(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

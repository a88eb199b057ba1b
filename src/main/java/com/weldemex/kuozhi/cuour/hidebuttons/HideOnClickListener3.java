/*
 * Hides its stored view on a click, keeping the view's space in the layout, then records that
 * click through the tracking helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener3 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener3(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

/*
 * Makes the stored view invisible when clicked, keeping the space it takes in the layout, and then
 * reports the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener2 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener2(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

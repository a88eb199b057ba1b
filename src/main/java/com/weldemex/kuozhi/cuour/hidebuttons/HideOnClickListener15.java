/*
 * A click makes the stored view invisible without removing its layout space, and then the clicked
 * view is passed to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener15 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener15(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

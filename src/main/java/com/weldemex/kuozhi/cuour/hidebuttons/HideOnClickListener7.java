/*
 * On click, sets the stored view to INVISIBLE so its layout space remains, then hands the clicked
 * view to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener7 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener7(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

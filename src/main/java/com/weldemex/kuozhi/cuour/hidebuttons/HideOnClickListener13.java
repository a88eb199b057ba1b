/*
 * When clicked, sets the stored view to INVISIBLE, which leaves its layout space in place, and
 * afterwards reports the clicked view to the helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener13 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener13(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

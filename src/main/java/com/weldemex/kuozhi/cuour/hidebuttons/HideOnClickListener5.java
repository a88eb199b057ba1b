/*
 * Each click hides the view given at construction, leaving its layout space reserved, and then the
 * helper is told which view was clicked.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener5 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener5(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

/*
 * Hides its stored view with INVISIBLE, which keeps the view's layout space, when clicked, then
 * passes the clicked view to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener1 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener1(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

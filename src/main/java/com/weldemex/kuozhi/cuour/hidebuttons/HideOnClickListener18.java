/*
 * Sets its constructor's view to INVISIBLE on click, so the view keeps its layout space, then
 * passes the clicked view to the helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener18 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener18(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

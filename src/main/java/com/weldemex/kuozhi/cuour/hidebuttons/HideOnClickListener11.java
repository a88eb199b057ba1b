/*
 * Holds one view; each click makes that view invisible, leaving its space in the layout, and then
 * records the click with the helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener11 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener11(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

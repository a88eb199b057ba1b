/*
 * Hides the view given to its constructor on each click, keeping that view's layout space, then
 * records the click through the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener14 implements View.OnClickListener {
  public final View view;

  public HideOnClickListener14(final View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
}
}

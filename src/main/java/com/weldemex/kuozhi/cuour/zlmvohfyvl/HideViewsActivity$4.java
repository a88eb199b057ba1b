/*
 * Click listener for HideViewsActivity's fourth_view that makes its stored view invisible, then
 * reports the click through CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$4 implements View.OnClickListener {
  public final View target;

  public HideViewsActivity$4(View view) {
    this.target = view;
  }

  @Override
  public final void onClick(View v) {
      target.setVisibility(View.INVISIBLE);
      CdpAutoTrackHelper.trackViewOnClick(v);
  }
}

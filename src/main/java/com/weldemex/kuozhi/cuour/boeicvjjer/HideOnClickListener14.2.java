/*
 * Click handler that hides its stored target view with INVISIBLE, which keeps its layout space,
 * then reports the clicked view to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener14 implements View.OnClickListener {
  public final View target;

  public HideOnClickListener14(final View target) {
    this.target = target;
  }

  @Override
  public final void onClick(final View view) {
    target.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(view);
  }
}

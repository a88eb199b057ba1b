/*
 * Click handler that makes its stored view INVISIBLE, which keeps its layout space, and then
 * passes the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener17 implements View.OnClickListener {
  public final View view;

  public ClickHideListener17(View view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setVisibility(View.INVISIBLE);
    CdpAutoTrackHelper.trackViewOnClick(v);
  }
}

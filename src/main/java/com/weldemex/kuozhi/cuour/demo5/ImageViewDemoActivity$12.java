/*
 * Click listener that makes its stored view invisible, then passes the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ImageViewDemoActivity$12 implements View.OnClickListener {

  public ImageViewDemoActivity$12(final View view) {
    this.view = view;
  }

  public final View view;

  @Override
  public final void onClick(View v) {
    // 0x04 is View.INVISIBLE, so the view keeps its layout space.
    this.view.setVisibility(0x04);
    CdpAutoTrackHelper.trackViewOnClick(v);
  }

}

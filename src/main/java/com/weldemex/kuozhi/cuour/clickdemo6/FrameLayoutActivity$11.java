/*
 * Click handler that makes its stored target view INVISIBLE, so the view keeps its layout space,
 * then passes the clicked view to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class FrameLayoutActivity$11 implements View.OnClickListener {
  public final View target;

  public FrameLayoutActivity$11(View view) {
          this.target = view;
  }

  @Override
  public final void onClick(View view) {
          this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
      
  }
}

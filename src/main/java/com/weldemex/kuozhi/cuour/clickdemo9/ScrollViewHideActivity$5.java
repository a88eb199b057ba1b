/*
 * Click listener that hides the view it was built with and then passes the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ScrollViewHideActivity$5 implements View.OnClickListener{
      public final View targetView;
      public ScrollViewHideActivity$5(View targetView) {
            this.targetView=targetView;
        }
          /**
           * INVISIBLE, unlike GONE, keeps the view's layout space, so nothing around it shifts.
           */
          @Override public final void onClick(View view) {
                this.targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
      
}

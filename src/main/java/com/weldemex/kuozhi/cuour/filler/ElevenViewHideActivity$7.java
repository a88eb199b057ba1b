package com.weldemex.kuozhi.cuour.filler;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the captured view on click, then reports the click.
class ElevenViewHideActivity$7 implements View.OnClickListener {
   public final View target;
   public ElevenViewHideActivity$7(View target) {
       this.target = target;
   }
   @Override
   public final void onClick(View v) {
       // INVISIBLE keeps the view's layout space, so siblings do not shift when it hides.
       target.setVisibility(View.INVISIBLE);
      CdpAutoTrackHelper.trackViewOnClick(v);
   }
}

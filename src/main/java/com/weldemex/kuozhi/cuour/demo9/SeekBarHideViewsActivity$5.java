package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the given view on click and reports the click to the tracker
class SeekBarHideViewsActivity$5 implements View.OnClickListener{
    public final View targetView;
    
    public SeekBarHideViewsActivity$5(View _v) {
         targetView= _v;
       }

    @Override
    public final void onClick(View _view) {
        // INVISIBLE keeps the view's layout space, so neighbouring views do not shift after the
        // click.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(_view);
    }
}

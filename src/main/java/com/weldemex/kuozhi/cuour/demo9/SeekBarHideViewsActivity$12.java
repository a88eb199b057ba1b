package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the given view on click and reports the click to the tracker
class SeekBarHideViewsActivity$12 implements View.OnClickListener{
    public final View targetView;
    
    public SeekBarHideViewsActivity$12(View _v) {
         targetView= _v;
       }

    @Override
    public final void onClick(View _view) {
        targetView.setVisibility(View.INVISIBLE);
        // Reports the clicked view, not targetView; the activity passes the same view for both.
        CdpAutoTrackHelper.trackViewOnClick(_view);
    }
}

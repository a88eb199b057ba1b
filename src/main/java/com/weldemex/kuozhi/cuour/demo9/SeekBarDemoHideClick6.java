package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// This class implements a custom onClickListener to hide a view
class SeekBarDemoHideClick6 implements View.OnClickListener {
    // The view to be hidden
    public final View target;

    public SeekBarDemoHideClick6(View target) {
        this.target = target;
    }

    //  This method will be called when the view is clicked
    @Override
    public final void onClick(final View view) {
        // INVISIBLE, unlike GONE, keeps the target's space, so sibling views do not move when it
        // hides.
        this.target.setVisibility(View.INVISIBLE);
        // Add logic to support tracking views
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Click listener that hides the view given to its constructor, then reports the clicked view for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ProgressClickActivity$1 implements View.OnClickListener {
    public final View target;

    public ProgressClickActivity$1(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

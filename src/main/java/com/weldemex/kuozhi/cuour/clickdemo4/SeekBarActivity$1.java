/*
 * Click listener that hides the view passed to its constructor, then reports the click.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SeekBarActivity$1 implements View.OnClickListener {
    public final View target;

    public SeekBarActivity$1(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

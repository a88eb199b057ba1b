/*
 * On each click, hides the view passed to the constructor and reports the click.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListenerOne8 implements View.OnClickListener {
    public final View target;

    public ClickHideListenerOne8(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the layout space, unlike GONE.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Listener that sets its stored target view to INVISIBLE on click, so the view keeps its space,
 * and then passes the clicked view to click tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$3 implements View.OnClickListener {
    public final View target;
	
    public HideOnClickActivity$3(View view) {
        this.target = view;
    }
	
    @Override
    public final void onClick(View view) {
		target.setVisibility(View.INVISIBLE);
		CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

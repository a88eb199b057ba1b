/*
 * Click listener that makes the view it was constructed with invisible, then passes the clicked
 * view to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$7 implements View.OnClickListener {
	
	public final View target;

	public HideOnClickActivity$7(View target) {
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		target.setVisibility(View.INVISIBLE);
		CdpAutoTrackHelper.trackViewOnClick(v);
	}
}

/*
 * Holds one target view; every click sets it INVISIBLE and afterwards reports the clicked view to
 * CdpAutoTrackHelper for tracking.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener14 implements View.OnClickListener {
	public final View target;

	public HideOnClickListener14(View target) {
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		target.setVisibility(View.INVISIBLE);
		CdpAutoTrackHelper.trackViewOnClick(v);
	}
}

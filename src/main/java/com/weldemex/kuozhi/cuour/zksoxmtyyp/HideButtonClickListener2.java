/*
 * On every click, sets the stored view to INVISIBLE, which keeps its layout space, then passes the
 * clicked view to CdpAutoTrackHelper for tracking.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideButtonClickListener2 implements View.OnClickListener {
	public final View view;
	public HideButtonClickListener2(View v) {
		this.view = v;
	}
	@Override
	public final void onClick(View v) {
		this.view.setVisibility(View.INVISIBLE);
		CdpAutoTrackHelper.trackViewOnClick(v);
	}
}

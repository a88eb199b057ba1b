/*
 * Hides its stored view on any click, then hands the clicked view to
 * CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideClickListener1 implements View.OnClickListener {

	public final View target;

	public ButtonHideClickListener1(View target) {
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Only target is hidden; the clicked view may differ. INVISIBLE keeps its layout space, so
		// neighbours do not shift.
		target.setVisibility(View.INVISIBLE);
	CdpAutoTrackHelper.trackViewOnClick(view);
	}
}

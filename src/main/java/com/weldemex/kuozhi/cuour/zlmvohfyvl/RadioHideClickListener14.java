/*
 * Makes its captured view invisible on a click and then forwards the clicked view to the autotrack
 * helper.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RadioHideClickListener14 implements View.OnClickListener {

	public final View target;

	public RadioHideClickListener14(View target) {
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Repeated clicks just set INVISIBLE again; nothing here restores visibility.
		target.setVisibility(View.INVISIBLE);
	CdpAutoTrackHelper.trackViewOnClick(view);
	}
}

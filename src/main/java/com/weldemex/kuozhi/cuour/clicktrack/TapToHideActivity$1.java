/*
 * Click listener that makes the view given at construction invisible, then reports the click to
 * the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clicktrack;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TapToHideActivity$1 implements View.OnClickListener {
	/**
	 * The clicked view.
	 */
	public final View clickedView;

	public TapToHideActivity$1(View view) {
		clickedView = view;
	}

	@Override
	public final void onClick(View v) {
		// Hides the stored view, not necessarily v.
		clickedView.setVisibility(View.INVISIBLE);
		CdpAutoTrackHelper.trackViewOnClick(((v)));
	}
}

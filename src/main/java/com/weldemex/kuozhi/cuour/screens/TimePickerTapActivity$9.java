/*
 * Click listener that hides the view passed to its constructor, then hands the clicked view to the
 * auto-track helper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TimePickerTapActivity$9 implements View.OnClickListener {
	public final View targetView;

	public TimePickerTapActivity$9(View view) {
		this.targetView = view;
	};

	@Override
	public final void onClick(View v) {
		// INVISIBLE keeps the view's layout space, unlike GONE.
		targetView.setVisibility(View.INVISIBLE);
		CdpAutoTrackHelper.trackViewOnClick(v);
	}
}

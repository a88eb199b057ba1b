/*
 * Click listener that hides the view given to its constructor, keeping that view's layout space,
 * then reports the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivity$5 implements View.OnClickListener{
	
	public final View targetView;

	public ClickDemoActivity$5(View view) {
		this.targetView = view;
	}
	
	@Override
	public final void onClick(View it) {
		targetView.setVisibility(View.INVISIBLE);
		CdpAutoTrackHelper.trackViewOnClick(it);
	}
}

/*
 * Click listener that sets the view given to its constructor INVISIBLE, which keeps its layout
 * space, then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TableLayoutActivity$5 implements View.OnClickListener
{
	public final View val$view;
	public TableLayoutActivity$5(View view)
	{
		val$view = view;
	}
	@Override
	public final void onClick(View view2) {
		val$view.setVisibility(View.INVISIBLE);
		CdpAutoTrackHelper.trackViewOnClick(view2);
	}
}

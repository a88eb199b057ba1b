/*
 * Click listener that makes the view given at construction invisible, then passes the clicked view
 * to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$12 implements View.OnClickListener {
public final View clickedView;

public HideViewsActivity$12(View view) {
clickedView = view;
}

@Override
public final void onClick(View view) {
clickedView.setVisibility(View.INVISIBLE);
CdpAutoTrackHelper.trackViewOnClick(view);
}
}

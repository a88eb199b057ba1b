/*
 * On each click, sets the view held in target to INVISIBLE, keeping its layout space, and then
 * calls CdpAutoTrackHelper.trackViewOnClick with the clicked view.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.view.View;

class HideButtonsActivity$15 implements android.view.View.OnClickListener { public final  View target;
 public HideButtonsActivity$15( View target) { this.target = target; } @Override  public final void onClick( android.view.View  origin) { target.setVisibility(View.INVISIBLE);     com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(origin);    } }

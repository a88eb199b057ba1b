/*
 * Click listener that hides its stored view, then reports the clicked view to auto-tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickButtonActivity$13 implements View.OnClickListener{

        public final View target;
        public HideOnClickButtonActivity$13(View view){
            target = view;
        }
        @Override
        public final void onClick(View view){
            // Value 4 is View.INVISIBLE: the view is hidden but its layout space is kept.
            target.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(view);
        }}

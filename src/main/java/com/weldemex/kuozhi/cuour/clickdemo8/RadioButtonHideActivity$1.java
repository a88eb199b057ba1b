/*
 * Click listener that sets its stored target view to INVISIBLE, which hides it but keeps its
 * layout space, then passes the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RadioButtonHideActivity$1 implements View.OnClickListener {
    public final View target;

    public RadioButtonHideActivity$1(View view){
        this.target = view;
    }

    @Override
    public final void onClick(View v){
          this.target.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);      }

}

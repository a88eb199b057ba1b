/*
 * Keeps the view given to its constructor and, on each click, hides it before reporting the view
 * the click came from.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// 点击后隐藏目标控件并上报点击
class ButtonHideListener3 implements View.OnClickListener {
    public final View target;

    public ButtonHideListener3(View v) {
        this.target = v;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the layout space, so the screen does not reflow.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Click listener that hides the view it was given and then reports the clicked view to the
 * tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击后隐藏目标视图并上报点击事件
 */
class EditTextDemoHideListener1 implements View.OnClickListener {
    public final View target;

    public EditTextDemoHideListener1(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the layout space.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

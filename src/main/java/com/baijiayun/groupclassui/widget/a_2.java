package com.baijiayun.groupclassui.widget;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Click listener that only records the click: kind 11 is a chat dialog's first button (the dialog
 * closes itself), kind 15 lets the search keyword layout take clicks without acting on them.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

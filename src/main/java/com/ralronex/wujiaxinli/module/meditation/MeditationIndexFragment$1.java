/*
 * Click listener for the page status layout: it sets the layout's status to 2, reruns updateTitle
 * so filter conditions reload, then reports the click to the auto-track helper.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class MeditationIndexFragment$1 implements View.OnClickListener {
    public final MeditationIndexFragment fragment;

    public MeditationIndexFragment$1(MeditationIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.statusLayout.setCurrentStatues(2);
        fragment.updateTitle();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

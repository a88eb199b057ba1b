/*
 * Closes the activity that hosts the given MainMessageFragment when the view is clicked, then
 * reports the click to the CDP auto-track helper.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final MainMessageFragment fragment;

    public FinishActivityClickListener(MainMessageFragment mainMessageFragment) {
        this.fragment = mainMessageFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.getActivity().finish();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Click handler for the status layout. It asks the presenter to reload the list, sets the
 * fragment's page status to 2, then reports the click to the click-tracking helper.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.view.View;

import com.ralronex.wujiaxinli.module.homemessage.presenter.MainMessagePresenter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class MainMessageFragment$3 implements View.OnClickListener {
    public final MainMessageFragment fragment;

    public MainMessageFragment$3(MainMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.presenter != null) {
            ((MainMessagePresenter) fragment.presenter).refresh();
        }
        fragment.setPageStatus(2);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}

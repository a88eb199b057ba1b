/*
 * Click listener whose mode chooses how the user protocol opens. Mode 0 routes to
 * /weldemex/webview with a fixed title and the URL from Const.UserProtocol. Any other mode hands
 * the activity to Const.UserProtocol.openUserProtocol. The click is recorded after either branch.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.utils.Const;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class UserProtocolClickListener implements View.OnClickListener {

    public final int mode;

    public final SignInActivity activity;

    public UserProtocolClickListener(SignInActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                String url = Const.UserProtocol.getUserProtocolUrl();
                ARouter.getInstance().build("/weldemex/webview").withString("title", "\u7528\u6237\u534f\u8bae").withString("url", url)
                        .navigation(activity.currentActivity);
                break;
            default:
                Const.UserProtocol.openUserProtocol(activity);
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}

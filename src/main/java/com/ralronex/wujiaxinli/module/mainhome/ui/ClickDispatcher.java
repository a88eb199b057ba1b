/*
 * Routes clicks from this package through one listener chosen by an integer type: type 0 only
 * reports the click to the auto-track helper, while any other type finishes the target activity
 * and then reports the click.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class ClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
            default:
                // Any type other than 0 requires the target to be a HomeTeachersActivity, or this
                // cast throws.
                HomeTeachersActivity activity = (HomeTeachersActivity) target;
                activity.finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}

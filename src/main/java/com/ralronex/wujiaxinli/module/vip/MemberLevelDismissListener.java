/*
 * Reloads the member level screen by calling its initData each time a dialog this listener is
 * attached to is dismissed.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.content.DialogInterface;

public final class MemberLevelDismissListener implements DialogInterface.OnDismissListener {

    public final MemberLevelActivity activity;

    public MemberLevelDismissListener(final MemberLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        activity.initData();
    }
}

/*
 * Forwards dialog dismissals to LiveShowActivity: the id picks one of four static handlers, and
 * each receives the activity and the dismissed DialogInterface.
 */
package com.baijiayun.liveshow.ui;

import android.content.DialogInterface;

// Lambda参数中的类为：
// 0: DialogInterface
// 1: DialogInterface
// 2: DialogInterface
// 3: DialogInterface
public final class LiveShowDismissListener implements DialogInterface.OnDismissListener {
    public final int id;
    public final LiveShowActivity activity;

    public LiveShowDismissListener(LiveShowActivity liveShowActivity, int id) {
        this.id = id;
        this.activity = liveShowActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Ids 0 to 2 are explicit. No cast happens, so any DialogInterface is accepted.
        switch (this.id) {
            case 0:
                LiveShowActivity.onDialogDismiss(this.activity, dialogInterface);
                return;
            case 1:
                LiveShowActivity.onBottomMenuDismiss(this.activity, dialogInterface);
                return;
            case 2:
                LiveShowActivity.onPopupDismiss(this.activity, dialogInterface);
                return;
            // Id 3 and every other value run this handler.
            default:
                LiveShowActivity.onActionDialogDismissed(this.activity, dialogInterface);
                return;
        }
    }
}

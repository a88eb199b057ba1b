/*
 * Countdown timer with one-second ticks that ignores each tick. On finish, it cancels the dialog's
 * stored timer and dismisses the dialog, allowing state loss.
 */
package com.weldemex.commonlib.view.dialog;

import android.os.CountDownTimer;

class NPSResponseDialog$1 extends CountDownTimer {
    public final NPSResponseDialog dialog;

    public NPSResponseDialog$1(NPSResponseDialog dialog, long millisInFuture) {
        super(millisInFuture, 1000);
        this.dialog = dialog;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        if (dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
        }
        dialog.dismissAllowingStateLoss();
    }
}

/*
 * Deferred task that shows its message as a long toast; every kind, including the default branch,
 * does the same thing. BaseCallerService posts it with kinds 2 and 3 to repeat a message at 3.6 s
 * and 7.1 s.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.widget.Toast;

import com.ralronex.common.utils.ToastUtil;

/**
 * Runnable that shows a long toast.
 */
public final class DelayedToastRunnable implements Runnable {
    public final int kind;
    public final String message;

    /**
     * The arguments come as message then kind, the reverse of AlarmRunnable's order.
     */
    public DelayedToastRunnable(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                ToastUtil.showToast(Toast.LENGTH_LONG, this.message);
                break;
            case 1:
                ToastUtil.showToast(Toast.LENGTH_LONG, this.message);
                break;
            case 2:
                ToastUtil.showToast(Toast.LENGTH_LONG, this.message);
                break;
            default:
                ToastUtil.showToast(Toast.LENGTH_LONG, this.message);
                break;
        }
    }
}

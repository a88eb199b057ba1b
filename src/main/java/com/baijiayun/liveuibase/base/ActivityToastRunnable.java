/*
 * When run, this either hands the stored activity and message to BasePadFragment (kind 0) or shows
 * the message as a toast. The toast is skipped once the activity is finishing or destroyed.
 */
package com.baijiayun.liveuibase.base;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ralronex.common.utils.ToastUtil;

public final class ActivityToastRunnable implements Runnable {
    public final int kind;
    public final FragmentActivity activity;
    public final String message;

    public ActivityToastRunnable(FragmentActivity fragmentActivity, String message, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 takes the toast path, so kind 1 and kind 7 behave the same. Only
        // that path checks the activity's state; kind 0 hands the activity over unchecked.
        switch (this.kind) {
            case 0:
                BasePadFragment.handleActivityMessage(this.activity, this.message);
                return;
            default:
                Activity currentActivity = this.activity;
                String toastMsg = this.message;
                // Only show the toast while the activity is still alive
                if (!currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                    ToastUtil.showToast(0, toastMsg);
                    return;
                }
                return;
        }
    }
}

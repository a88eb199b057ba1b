/*
 * Runs one second after the success dialog is confirmed. It navigates to the sign-in route using
 * the activity as context, then finishes the phone-change activity.
 */
package com.weldemex.kuozhi.cuour.module.editphone.ui;

import com.alibaba.android.arouter.facade.Postcard;
import com.baijiayun.audio.LiveRoomHelper;

public final class DelayedSignInRunnable implements Runnable {
    public final UpdatePhoneNumberActivity$4 callback;

    public DelayedSignInRunnable(UpdatePhoneNumberActivity$4 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Postcard postcard = LiveRoomHelper.buildPostcard("/weldemex/signin");
        UpdatePhoneNumberActivity activity = this.callback.activity;
        // Navigation runs before finish, while the activity is still valid as the context.
        postcard.navigation(activity.contextActivity);
        activity.finish();
    }
}

/*
 * Replays a click after login: once login succeeds, the activity's onClick runs again with the
 * view captured at construction. This lets the action the user began before logging in go ahead.
 */
package com.weldemex.kuozhi.cuour.module.main.ui;

import android.view.View;

import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;

// Repeats the click on the given view once the login has succeeded.
public final class MainLoginListener implements LoginSuccessListener {
    public final int          caseIndex;
    public final MainActivity activity;
    /**
     * The view whose click led to the login, kept so that the same click can be sent again.
     */
    public final View         view;

    public MainLoginListener(MainActivity mainActivity, View view, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
        this.view = view;
    }

    @Override
    public final void onLoginSuccess(UserQB userQB) {
        switch (caseIndex) {
            case 0:
                activity.onClick(view);
                return;
            default:
                activity.onClick(view);
                return;
        }
    }
}

/*
 * Observer whose constructor mode picks how a sign-in screen reacts to an observed value. Mode 0
 * treats the value as a Boolean and shows or hides the activity's loading dialog. Mode 1 closes
 * the one-key login page and finishes the activity once a non-null user arrives. Any other mode
 * reads an Integer and, when it is positive, starts AuthActivity to set or change the password and
 * then closes the login page.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui;

import androidx.lifecycle.Observer;

import com.ralronex.common.provider.AliOnekeyLoginProvider;
import com.ralronex.common.user.UserKT;
import com.ralronex.userauth.AuthActivity;

public final class SignInStateObserver implements Observer {

    public final int mode;

    public final SignInActivity activity;

    public SignInStateObserver(SignInActivity signInActivity, int i) {
        mode = i;
        this.activity = signInActivity;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                Boolean loading = (Boolean) obj;
                // A null value fails on unboxing here, so mode 0 needs a non-null Boolean.
                if (loading) {
                    activity.getLoadingDialog().show();
                } else {
                    activity.getLoadingDialog().dismiss();
                }
                break;
            }

            case 1: {
                UserKT user = (UserKT) obj;
                if (user != null) {
                    AliOnekeyLoginProvider.INSTANCE.closeLoginPage();
                    activity.finish();
                }
                break;
            }

            case 2: {
                Integer count = (Integer) obj;
                if (count.intValue() > 0) {
                    AuthActivity.fromLogin = false;
                    AuthActivity.Companion.start(activity, "setPassword");
                    AliOnekeyLoginProvider.INSTANCE.closeLoginPage();
                }
                break;
            }

            default: {
                Integer count = (Integer) obj;
                if (count.intValue() > 0) {
                    AuthActivity.fromLogin = false;
                    AuthActivity.Companion.start(activity,
                            "changePassword?/{fromWeekPwd}".replace("{fromWeekPwd}", "true"));
                    AliOnekeyLoginProvider.INSTANCE.closeLoginPage();
                }
                break;
            }
        }
    }
}

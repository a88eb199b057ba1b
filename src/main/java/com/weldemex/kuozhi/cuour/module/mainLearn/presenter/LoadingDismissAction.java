package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import android.app.Dialog;

import com.weldemex.kuozhi.cuour.module.signIn.viewModel.LoginViewModel;
import com.weldemex.kuozhi.cuour.util.biz.LiveTaskLauncher;

import io.reactivex.functions.Action;

/**
 * Ends the loading state when a request terminates. kind 1: the sign-in view model stops loading;
 * kind 2: the launcher's loading dialog closes; other kinds: the target is the dialog to close.
 */
public final class LoadingDismissAction implements Action {
    public final Object target;
    public final int kind;

    public LoadingDismissAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((LoginViewModel) target).getLoading().setValue(false);
                break;
            case 2:
                ((LiveTaskLauncher) target).loadDialog.dismiss();
                break;
            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}

/*
 * Calls LoginViewModel.login with the stored Context; ids 0, 1 and 2 and any other value all lead
 * to this same call, and invoke then returns Unit.INSTANCE.
 */
package com.ralronex.userauth.ui.login;

import android.content.Context;

import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginContextAction implements Function0 {
    public final int id;
    public final LoginViewModel viewModel;
    public final Context context;

    /**
     * LoginSubmitAction creates instances with ids 1 and 0 and passes them to
     * LoginScreenKt.confirmAndRun instead of calling login itself.
     */
    public LoginContextAction(LoginViewModel loginViewModel, Context context, int i) {
        this.id = i;
        this.viewModel = loginViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.viewModel.login(this.context);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.login(this.context);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.login(this.context);
                return Unit.INSTANCE;
            default: {
                // The value is read but not used.
                int mode = LoginJFScreenKt.mode;
                this.viewModel.login(this.context);
                return Unit.INSTANCE;
            }
        }
    }
}

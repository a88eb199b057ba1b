/*
 * Sets the view model's agreed flag to true and then runs the stored action; both ids do this, in
 * the same order.
 */
package com.ralronex.userauth.ui.login;

import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginConfirmAction implements Function0 {
    public final int id;
    public final LoginViewModel viewModel;
    public final Function0 action;

    public LoginConfirmAction(LoginViewModel loginViewModel, Function0 function0, int i) {
        this.id = i;
        this.viewModel = loginViewModel;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The flag is written before the action runs, so when the action reads agreed it
                // already finds true.
                this.viewModel.agreed.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            default: {
                // The value is read but not used.
                int mode = LoginJFScreenKt.mode;
                this.viewModel.agreed.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Id 0 flips the view model's agreed flag; any other id sets showDialog to false.
 */
package com.ralronex.userauth.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginToggleAction implements Function0 {
    public final int id;
    public final LoginViewModel viewModel;

    public LoginToggleAction(LoginViewModel loginViewModel, int i) {
        this.id = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                LoginViewModel model = this.viewModel;
                // The new value is the negation of isAgreed() read at this moment, so each call
                // flips whatever value it finds.
                boolean agreed = !model.isAgreed();
                model.agreed.setValue(agreed);
                break;
            }
            default:
                this.viewModel.showDialog.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles a login submit. It hides the soft keyboard if a controller exists, validates input with
 * LoginViewModel.checkInput, and only on success passes a login action to
 * LoginScreenKt.confirmAndRun. The two ids differ only in the id they give the new
 * LoginContextAction: 1 for id 0 and 0 for any other id. Both of those actions call login with the
 * stored context.
 */
package com.ralronex.userauth.ui.login;

import android.content.Context;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import top.briretia.weui.core.ui.components.dialog.DialogState;

public final class LoginSubmitAction implements Function0 {
    public final int id;
    public final SoftwareKeyboardController keyboardController;
    public final LoginViewModel viewModel;
    public final DialogState dialogState;
    public final Context context;

    public LoginSubmitAction(SoftwareKeyboardController softwareKeyboardController, LoginViewModel loginViewModel, DialogState dialogState, Context context, int i) {
        this.id = i;
        this.keyboardController = softwareKeyboardController;
        this.viewModel = loginViewModel;
        this.dialogState = dialogState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // The controller may be null, in which case hiding is skipped; the keyboard is
                // hidden even when validation then fails.
                if (this.keyboardController != null) {
                    this.keyboardController.hide();
                }
                LoginViewModel model = this.viewModel;
                // When checkInput returns false nothing more happens here: no dialog and no login.
                if (model.checkInput()) {
                    // A new LoginContextAction holding the view model and context is created for
                    // each valid submit.
                    LoginScreenKt.confirmAndRun(this.dialogState, model, new LoginContextAction(model, this.context, 1));
                }
                return Unit.INSTANCE;
            }
            default: {
                if (this.keyboardController != null) {
                    this.keyboardController.hide();
                }
                LoginViewModel model = this.viewModel;
                if (model.checkInput()) {
                    LoginScreenKt.confirmAndRun(this.dialogState, model, new LoginContextAction(model, this.context, 0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

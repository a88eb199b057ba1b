/*
 * Confirm action shared by two screens and chosen by kind. Kind 0 checks a custom date range and
 * reports the start date, end date, tab index and current pager page to a DateRangePickHandler.
 * Kind 1 hides the keyboard, checks the phone number and a six-character code, then hands the
 * login to submitLogin. Each constructor fixes the kind and fills the shared fields with that
 * mode's objects, so the casts in invoke only hold for the constructor that set them.
 */
package com.ralronex.qbinvoice.ui.history;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.briroza.compose.core.utils.DateTimeKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.userauth.ui.login.LoginViewModel;
import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.datetime.LocalDate;

import top.briretia.weui.core.ui.components.dialog.DialogState;

public final class DateRangeConfirmAction implements Function0 {
    // 0 confirms the picked date range, 1 submits the verification code login
    public final int kind;
    /**
     * Holds the start date in kind 0 and the verification code text in kind 1.
     */
    public final MutableState inputState;
    /**
     * Holds the end date state in kind 0 and the keyboard controller, which may be null, in kind
     * 1.
     */
    public final Object endDateOrKeyboard;
    /**
     * Holds the PagerState in kind 0 and the agreement DialogState in kind 1.
     */
    public final Object pagerOrDialogState;
    /**
     * Holds the DateRangePickHandler in kind 0 and the Function3 login-success callback in kind 1.
     */
    public final Function callback;
    /**
     * Holds the tab index state in kind 0 and the LoginViewModel in kind 1.
     */
    public final Object tabIndexOrViewModel;

    public DateRangeConfirmAction(MutableState mutableState, MutableState mutableState2, PagerState pagerState, Context context, DateRangePickHandler dateRangePickHandler, MutableState mutableState3) {
        this.kind = 0;
        this.inputState = mutableState;
        this.endDateOrKeyboard = mutableState2;
        this.pagerOrDialogState = pagerState;
        this.callback = dateRangePickHandler;
        this.tabIndexOrViewModel = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState startDate = this.inputState;
                MutableState endDate = (MutableState) this.endDateOrKeyboard;
                PagerState pagerState = (PagerState) this.pagerOrDialogState;
                DateRangePickHandler pickHandler = (DateRangePickHandler) this.callback;
                MutableState tabIndex = (MutableState) this.tabIndexOrViewModel;
                LocalDate localDate = (LocalDate) startDate.getValue();
                LocalDate localDate2 = (LocalDate) endDate.getValue();
                // Dates are only checked on pager page 1; on any other page the values go straight
                // to the handler.
                if (pagerState.getCurrentPage() == 1) {
                    if (localDate != null && localDate2 != null) {
                        // Equal dates pass. A start on the 10th and an end on the 5th of the same
                        // month fails both isBefore and equality, so the toast shows.
                        if (!DateTimeKt.isBefore(localDate, localDate2) && !localDate.equals(localDate2)) {
                            ToastUtil.showToast(0, "开始时间不能晚于结束时间");
                            // break leaves the switch, so the handler is not called after a failed
                            // check.
                            break;
                        }
                    } else if (localDate == null && localDate2 != null) {
                        ToastUtil.showToast(0, "请选择开始时间");
                        break;
                    } else if (localDate != null && localDate2 == null) {
                        ToastUtil.showToast(0, "请选择结束时间");
                        break;
                    }
                }
                // The values are read from state again here; they are the same ones checked above.
                pickHandler.invoke(startDate.getValue(), endDate.getValue(), tabIndex.getValue(), Integer.valueOf(pagerState.getCurrentPage()));
                break;
            default:
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.endDateOrKeyboard;
                LoginViewModel loginViewModel = (LoginViewModel) this.tabIndexOrViewModel;
                DialogState showAgreementDialog = (DialogState) this.pagerOrDialogState;
                MutableState verifyCode = this.inputState;
                Function3 onLoginSuccess = (Function3) this.callback;
                int i = LoginJFScreenKt.initialValue;
                // The controller may be null, as this check allows.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                // When validatePhone returns false, this method does nothing more.
                if (loginViewModel.validatePhone()) {
                    // Counts the characters of the code text, so any six characters pass; the
                    // state must hold a non-null String.
                    if (((String) verifyCode.getValue()).length() != 6) {
                        ToastUtil.showToast(0, "请输入6位验证码");
                    } else {
                        // The callback built from onLoginSuccess, the view model and the code is
                        // passed on together with the dialog state.
                        LoginJFScreenKt.submitLogin(showAgreementDialog, loginViewModel,
                                new androidx.compose.foundation.lazy.g_2(onLoginSuccess, loginViewModel, 16, verifyCode));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor; it sets every field, each to its login-mode object.
     */
    public DateRangeConfirmAction(SoftwareKeyboardController softwareKeyboardController, LoginViewModel loginViewModel, DialogState dialogState, MutableState mutableState, Function3 function3) {
        this.kind = 1;
        this.endDateOrKeyboard = softwareKeyboardController;
        this.tabIndexOrViewModel = loginViewModel;
        this.pagerOrDialogState = dialogState;
        this.inputState = mutableState;
        this.callback = function3;
    }
}

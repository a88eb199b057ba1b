/*
 * Two unrelated handlers share this class through four Object slots whose meaning depends on the
 * id. Id 0 reads them as a coroutine scope, pager state, tab label and tab list, and passes a new
 * tab block to BuildersKt.c. Any other id reads them as keyboard controller, view model, dialog
 * state and a Function2, and runs a password login. That path hides the keyboard, validates input,
 * checks the password, and only then hands a TeacherActionHandler to LoginScreenKt.confirmAndRun.
 */
package com.ralronex.userauth.ui.login;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.listener.ui.home.TeacherActionHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import top.briretia.weui.core.ui.components.dialog.DialogState;

public final class LoginTabAction implements Function0 {
    public final int id;
    /**
     * The slots are cast only in invoke, so an object of the wrong type for the chosen id throws
     * ClassCastException there, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LoginTabAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.first;
                PagerState pagerState = (PagerState) this.second;
                String tab = (String) this.third;
                List tabs = (List) this.fourth;
                BuildersKt.c(scope, null, null, new LoginScreenKt$TabContent$1$1$1$1$1(pagerState, tab, tabs, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.first;
                LoginViewModel model = (LoginViewModel) this.second;
                DialogState dialogState = (DialogState) this.third;
                Function2 function = (Function2) this.fourth;
                // A null controller is allowed, and hiding is then skipped.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                if (model.checkInput()) {
                    // If StringsKt.v returns true for the current password, a fixed toast message
                    // is shown and no confirmation starts. Otherwise confirmation runs a
                    // TeacherActionHandler built with id 22 from the Function2 and the view model.
                    if (StringsKt.v((String) model.password.getValue())) {
                        ToastUtil.show(0, "\u8bf7\u8f93\u5165\u5bc6\u7801");
                    } else {
                        LoginScreenKt.confirmAndRun(dialogState, model, new TeacherActionHandler(function, model, 22));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

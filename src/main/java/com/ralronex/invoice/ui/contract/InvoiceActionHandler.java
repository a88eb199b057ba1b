/*
 * Runs one of four actions chosen by kind, reading four generic slots with types that depend on
 * the kind. Kind 0 selects an invoiceable contract or shows a toast, kind 1 resets list filters,
 * and kind 2 and the default branch submit a login form. Both login branches hide the keyboard,
 * require validatePhone to pass, and then open the agreement dialog; only kind 2 also checks the
 * password.
 */
package com.ralronex.invoice.ui.contract;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.briroza.compose.core.ui.components.toast.ToastState;
import com.briroza.compose.core.utils.DateTimeKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.invoice.data.Contract;
import com.ralronex.listener.ui.home.TeacherActionHandler;
import com.ralronex.userauth.ui.login.LoginContextAction;
import com.ralronex.userauth.ui.login.LoginViewModel;
import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.datetime.LocalDate;

import top.briretia.weui.core.ui.components.dialog.DialogState;

// 合同选择、筛选重置与登录提交共用的点击 lambda，由 kind 选择分支。
public final class InvoiceActionHandler implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object extra;

   public InvoiceActionHandler(Object first, Object second, Object third, Object extra, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object extra = this.extra;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         Contract contract = (Contract)first;
         InvoiceUIState uiState = (InvoiceUIState)second;
         ToastState toastState = (ToastState)third;
         String invoiceContactUs = (String)extra;
         // Only a couldInvoice value of exactly 1 selects the contract; 0 or any other value shows
         // the string in extra as a toast.
         if (contract.getCouldInvoice() == 1) {
            uiState.onSelect.invoke(contract);
         } else {
            ToastState.DefaultImpls.show$default(toastState, invoiceContactUs, 0L, 14);
         }

         return result;
      }
      case 1: {
         MutableState startDate = (MutableState)first;
         MutableState endDate = (MutableState)second;
         MutableState selectedKeyWordType = (MutableState)third;
         MutableState keyWord = (MutableState)extra;
         // The start date goes back to today, the end date is set to the integer 0, and the
         // keyword type and keyword are set to null.
         startDate.setValue(DateTimeKt.today(LocalDate.Companion));
         endDate.setValue(0);
         selectedKeyWordType.setValue(null);
         keyWord.setValue(null);
         return result;
      }
      case 2: {
         SoftwareKeyboardController keyboard = (SoftwareKeyboardController)first;
         LoginViewModel viewModel = (LoginViewModel)second;
         DialogState alertDialogState = (DialogState)third;
         Function3 navController = (Function3)extra;
         int initialValue = LoginJFScreenKt.initialValue;
         // The keyboard controller may be null, so it is hidden only when present.
         if (keyboard != null) {
            keyboard.hide();
         }

         // When validatePhone returns false, the branch does nothing more.
         if (viewModel.validatePhone()) {
            // When StringsKt.v returns true for the password value, a toast asking for the
            // password is shown instead of the agreement dialog.
            if (StringsKt.v((String)viewModel.password.getValue())) {
               ToastUtil.showToast(0, "请输入密码");
            } else {
               // A TeacherActionHandler of kind 24, built from the captured Function3 and the view
               // model, goes to showAgreementDialog along with the dialog state.
               LoginJFScreenKt.showAgreementDialog(alertDialogState, viewModel, new TeacherActionHandler(navController, viewModel, 24));
            }
         }

         return result;
      }
      default: {
         SoftwareKeyboardController keyboard = (SoftwareKeyboardController)first;
         LoginViewModel viewModel = (LoginViewModel)second;
         DialogState alertDialogState = (DialogState)third;
         Context context = (Context)extra;
         int initialValue = LoginJFScreenKt.initialValue;
         if (keyboard != null) {
            keyboard.hide();
         }

         if (viewModel.validatePhone()) {
            // Unlike kind 2, there is no password check: a LoginContextAction of kind 3, built
            // from the view model and context, goes straight to the agreement dialog.
            LoginJFScreenKt.showAgreementDialog(alertDialogState, viewModel, new LoginContextAction(viewModel, context, 3));
         }

         return result;
      }
      }
   }
}

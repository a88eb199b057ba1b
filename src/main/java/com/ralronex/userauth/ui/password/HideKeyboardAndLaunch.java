/*
 * Click handler for four password steps, picked by kind: 0 new password, 1 auth code, 2 reset
 * page, and any other value the set-password step. Each branch hides the software keyboard when a
 * controller is present. It then builds that step's block object from the shared PasswordViewModel
 * and passes it to BuildersKt.c with the stored scope.
 */
package com.ralronex.userauth.ui.password;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Hides the keyboard and launches the step's coroutine in the given scope.
public final class HideKeyboardAndLaunch implements Function0 {
   public final int kind;
   /**
    * Nullable, and every branch checks it before calling hide. A missing controller only skips
    * hiding; the block is still built and passed on.
    */
   public final SoftwareKeyboardController keyboardController;
   public final CoroutineScope scope;
   public final PasswordViewModel model;

   public HideKeyboardAndLaunch(SoftwareKeyboardController keyboardController, CoroutineScope scope, PasswordViewModel model, int kind) {
      this.kind = kind;
      this.keyboardController = keyboardController;
      this.scope = scope;
      this.model = model;
   }

   Object launchResetPage() {
      SoftwareKeyboardController controller = this.keyboardController;
      // The hide request is made before the block is created, so it happens ahead of the step's
      // work being handed to the scope.
      if (controller != null) {
         controller.hide();
      }

      // The second constructor argument is null in all four branches, so only the model is carried
      // into the block.
      ResetPasswordScreenKt$PageContent$2$1$6$1$1 block = new ResetPasswordScreenKt$PageContent$2$1$6$1$1(this.model, null);
      BuildersKt.c(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }

   Object launchSetPasswordStep() {
      SoftwareKeyboardController controller = this.keyboardController;
      if (controller != null) {
         controller.hide();
      }

      SetPasswordScreenKt$PageStep2$2$4$1$1 block = new SetPasswordScreenKt$PageStep2$2$4$1$1(this.model, null);
      BuildersKt.c(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }

   Object launchAuthCode() {
      SoftwareKeyboardController controller = this.keyboardController;
      if (controller != null) {
         controller.hide();
      }

      ChangePasswordScreenKt$AuthCodeContent$2$3$1$1 block = new ChangePasswordScreenKt$AuthCodeContent$2$3$1$1(this.model, null);
      BuildersKt.c(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }

   Object launchNewPassword() {
      SoftwareKeyboardController controller = this.keyboardController;
      if (controller != null) {
         controller.hide();
      }

      ChangePasswordScreenKt$NewPasswordInputContent$2$4$1$1 block = new ChangePasswordScreenKt$NewPasswordInputContent$2$4$1$1(this.model, null);
      BuildersKt.c(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.launchNewPassword();
         case 1:
            return this.launchAuthCode();
         case 2:
            return this.launchResetPage();
         default:
            return this.launchSetPasswordStep();
      }
   }
}

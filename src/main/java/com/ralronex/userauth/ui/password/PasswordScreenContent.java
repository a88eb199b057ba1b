/*
 * Re-invokes one of five password composables with the stored model when the Compose runtime calls
 * invoke with a Composer and an Integer. Kinds 0 to 3 pick passwordContent,
 * newPasswordInputContent, authCodeContent and ResetPasswordScreen; every other value picks
 * SetPasswordScreen. Each method rebuilds its flags the same way from the changed value captured
 * at construction.
 */
package com.ralronex.userauth.ui.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes one of the password screens, chosen by kind.
public final class PasswordScreenContent implements Function2 {
   public final int kind;
   public final PasswordViewModel model;
   /**
    * Captured flags. Each method ORs in 1, so bit 0 is set before updateChangedFlags, and the
    * changedArg given to invoke is not passed on.
    */
   public final int changed;

   public PasswordScreenContent(PasswordViewModel model, int changed, int kind) {
      this.kind = kind;
      this.model = model;
      this.changed = changed;
   }

   Object resetPasswordScreen(Composer composer, int changedArg) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ResetPasswordScreenKt.ResetPasswordScreen(this.model, composer, flags);
      return Unit.INSTANCE;
   }

   Object passwordContent(Composer composer, int changedArg) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ChangePasswordScreenKt.passwordContent(this.model, composer, flags);
      return Unit.INSTANCE;
   }

   Object newPasswordInputContent(Composer composer, int changedArg) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ChangePasswordScreenKt.newPasswordInputContent(this.model, composer, flags);
      return Unit.INSTANCE;
   }

   Object authCodeContent(Composer composer, int changedArg) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ChangePasswordScreenKt.authCodeContent(this.model, composer, flags);
      return Unit.INSTANCE;
   }

   Object setPasswordScreen(Composer composer, int changedArg) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      SetPasswordScreenKt.SetPasswordScreen(this.model, composer, flags);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Maps kind to composable. The order here differs from the method order above, so check this
      // switch, not the method list, when adding a kind.
      switch (this.kind) {
         case 0:
            return this.passwordContent((Composer)composer, (Integer)changedArg);
         case 1:
            return this.newPasswordInputContent((Composer)composer, (Integer)changedArg);
         case 2:
            return this.authCodeContent((Composer)composer, (Integer)changedArg);
         case 3:
            return this.resetPasswordScreen((Composer)composer, (Integer)changedArg);
         default:
            return this.setPasswordScreen((Composer)composer, (Integer)changedArg);
      }
   }
}

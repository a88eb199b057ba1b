/*
 * Holds two kinds of recomposition call sharing one Object target. Kind 0 casts it to a
 * PasswordViewModel and calls changePasswordScreen with the flag, the forced-bit flags and the
 * defaults. Any other kind casts it to a Function2 and hands flag, function, changed, defaults and
 * the runtime's changedArg to NavComposeUtils_androidKt.a.
 */
package com.ralronex.userauth.ui.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kind 0 holds a PasswordViewModel; other kinds hold a Function2.
public final class PasswordScreenLambda implements Function2 {
   public final int kind;
   public final boolean flag;
   public final Object target;
   public final int changed;
   /**
    * Passed through unchanged in both branches; unlike changed, it gets no bit set.
    */
   public final int defaults;

   public PasswordScreenLambda(boolean flag, Object target, int changed, int defaults, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
      this.changed = changed;
      this.defaults = defaults;
   }

   Object recomposeNavHelper(Composer composer, int changedArg) {
      Function2 function = (Function2)this.target;
      // Here changedArg goes through as given, and changed is not ORed with 1, unlike the kind 0
      // branch.
      return NavComposeUtils_androidKt.a(this.flag, function, this.changed, this.defaults, composer, changedArg);
   }

   Object recomposeChangePassword(Composer composer, int changedArg) {
      PasswordViewModel model = (PasswordViewModel)this.target;
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ChangePasswordScreenKt.changePasswordScreen(this.flag, model, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      switch (this.kind) {
         case 0:
            return this.recomposeChangePassword((Composer)composer, (Integer)changedArg);
         default:
            return this.recomposeNavHelper((Composer)composer, (Integer)changedArg);
      }
   }
}

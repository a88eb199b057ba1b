/*
 * Re-invokes one of two login composables: loginJFScreen for kind 0 and loginJFContent for any
 * other kind. Each call uses the model, enabled flag, slot content and two actions stored when the
 * object was built. The Compose runtime calls invoke with a Composer and an Integer, and both
 * methods reuse the stored arguments so the same call is repeated on recomposition.
 */
package com.ralronex.userauth.ui.loginjf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.userauth.ui.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposes one of the JF login composables, chosen by kind.
public final class LoginJFScreenLambda implements Function2 {
   public final int kind;
   public final LoginViewModel model;
   public final boolean enabled;
   public final Function3 slotContent;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   /**
    * Flags captured from the first call. Each recomposition passes them on with bit 0 set, through
    * updateChangedFlags, in place of the changedArg the runtime supplies.
    */
   public final int changed;

   public LoginJFScreenLambda(LoginViewModel model, boolean enabled, Function3 slotContent, Function0 primaryAction, Function0 secondaryAction, int changed, int kind) {
      this.kind = kind;
      this.model = model;
      this.enabled = enabled;
      this.slotContent = slotContent;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.changed = changed;
   }

   Object recomposeScreen(Composer composer, int changedArg) {
      int screenMarker = LoginJFScreenKt.screenMarker;
      LoginJFScreenKt.loginJFScreen(this.model, this.enabled, this.slotContent, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }

   Object recomposeContent(Composer composer, int changedArg) {
      int screenMarker = LoginJFScreenKt.screenMarker;
      LoginJFScreenKt.loginJFContent(this.model, this.enabled, this.slotContent, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Both casts expect the runtime's Composer and a boxed Integer. Any other type throws
      // ClassCastException before a composable runs.
      switch (this.kind) {
         case 0:
            return this.recomposeScreen((Composer)composer, (Integer)changedArg);
         default:
            return this.recomposeContent((Composer)composer, (Integer)changedArg);
      }
   }
}

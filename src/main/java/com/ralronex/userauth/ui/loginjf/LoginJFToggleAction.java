/*
 * Holds one target whose type depends on kind. Kinds 0 and 1 cast it to a MutableState and store
 * JFLoginPage.PASSWORD or AUTH_CODE, while any other kind casts it to a LoginViewModel and flips
 * its loading flag.
 */
package com.ralronex.userauth.ui.loginjf;

import androidx.compose.runtime.MutableState;

import com.ralronex.userauth.ui.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginJFToggleAction implements Function0 {
   public final int kind;
   /**
    * Declared as Object because all kinds share it. A target of the wrong type for its kind fails
    * with ClassCastException only when invoke runs.
    */
   public final Object target;

   public LoginJFToggleAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   Object toggleLoading() {
      LoginViewModel model = (LoginViewModel)this.target;
      int screenMarker = LoginJFScreenKt.screenMarker;
      // Reads through getLoading and writes the negation straight to the backing state, so each
      // call turns true into false and back.
      boolean value = !model.getLoading();
      model.loading$delegate.setValue(value);
      return Unit.INSTANCE;
   }

   Object showPasswordPage() {
      ((MutableState)this.target).setValue(JFLoginPage.PASSWORD);
      return Unit.INSTANCE;
   }

   Object showAuthCodePage() {
      ((MutableState)this.target).setValue(JFLoginPage.AUTH_CODE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.showPasswordPage();
         case 1:
            return this.showAuthCodePage();
         default:
            return this.toggleLoading();
      }
   }
}

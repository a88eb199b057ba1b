/*
 * Wraps one Function0 so it can be handed on as a click handler. invoke picks a branch by kind,
 * and every branch, whether kind is 0, 1 or anything else, calls the wrapped callback once and
 * returns Unit.
 */
package com.ralronex.userauth.ui.loginjf;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards a click to the wrapped callback.
public final class LoginJFActionCallback implements Function0 {
   public final int kind;
   public final Function0 callback;

   public LoginJFActionCallback(Function0 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   Object runDefault() {
      int screenMarker = LoginJFScreenKt.screenMarker;
      this.callback.invoke();
      return Unit.INSTANCE;
   }

   Object runSecond() {
      int screenMarker = LoginJFScreenKt.screenMarker;
      this.callback.invoke();
      return Unit.INSTANCE;
   }

   Object runFirst() {
      int screenMarker = LoginJFScreenKt.screenMarker;
      this.callback.invoke();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      // Kind only changes which private method runs, and the three bodies do the same work. Any
      // value other than 0 or 1 falls through to runDefault.
      switch (this.kind) {
         case 0:
            return this.runFirst();
         case 1:
            return this.runSecond();
         default:
            return this.runDefault();
      }
   }
}

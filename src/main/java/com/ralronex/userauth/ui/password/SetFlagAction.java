/*
 * Writes a fixed Boolean into a shared MutableState each time it is invoked, so one instance
 * serves as a show or hide handler.
 */
package com.ralronex.userauth.ui.password;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 clears the flag, other kinds set it.
public final class SetFlagAction implements Function0 {
   public final int kind;
   public final MutableState state;

   public SetFlagAction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   Object setTrue() {
      this.state.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }

   Object setFalse() {
      this.state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      // Only 0 maps to false. A kind of 1 or any other value writes true, so an unexpected kind
      // shows rather than hides.
      switch (this.kind) {
         case 0:
            return this.setFalse();
         default:
            return this.setTrue();
      }
   }
}

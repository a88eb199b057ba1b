/*
 * Re-invokes PasswordExtKt.TextFieldItem with every argument stored at construction, so the
 * Compose runtime can repeat the same text field call on recomposition. The only input taken from
 * invoke is the Composer. The Integer is cast, but the flags come from the stored changed value
 * with bit 0 set, passed through updateChangedFlags.
 */
package com.ralronex.userauth.ui.password;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordTextFieldLambda implements Function2 {
   public final Modifier modifier;
   public final String value;
   public final String placeholder;
   /**
    * Passed to TextFieldItem fourth, between placeholder and keyboardOptions, without any check on
    * its value.
    */
   public final int mode;
   public final KeyboardOptions keyboardOptions;
   public final VisualTransformation visualTransformation;
   public final KeyboardActions keyboardActions;
   public final boolean enabled;
   public final Function1 onValueChange;
   public final int changed;
   /**
    * Forwarded unchanged as the last argument, after the composer and the rebuilt changed flags.
    */
   public final int defaults;

   public PasswordTextFieldLambda(Modifier modifier, String value, String placeholder, int mode, KeyboardOptions keyboardOptions, VisualTransformation visualTransformation, KeyboardActions keyboardActions, boolean enabled, Function1 onValueChange, int changed, int defaults) {
      this.modifier = modifier;
      this.value = value;
      this.placeholder = placeholder;
      this.mode = mode;
      this.keyboardOptions = keyboardOptions;
      this.visualTransformation = visualTransformation;
      this.keyboardActions = keyboardActions;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.changed = changed;
      this.defaults = defaults;
   }

   Object recompose(Composer composer, int changedArg) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // Argument order follows the constructor order, with composer, flags and defaults appended.
      // A new field needs the same position in both places, or values reach the wrong parameter.
      PasswordExtKt.TextFieldItem(this.modifier, this.value, this.placeholder, this.mode, this.keyboardOptions, this.visualTransformation, this.keyboardActions, this.enabled, this.onValueChange, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      return this.recompose((Composer)composer, (Integer)changedArg);
   }
}

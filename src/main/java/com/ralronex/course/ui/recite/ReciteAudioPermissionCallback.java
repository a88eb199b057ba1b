/*
 * Handles the result of the audio permission request, delivered as a Boolean. A grant does nothing
 * here. A denial launches a coroutine in the held scope, built with the snackbar state and
 * context.
 */
package com.ralronex.course.ui.recite;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReciteAudioPermissionCallback implements Function1 {
   public final CoroutineScope $coroutineScope;
   public final SnackbarHostState $snackbarState;
   public final Context $context;

   public ReciteAudioPermissionCallback(final CoroutineScope coroutineScope, final SnackbarHostState snackbarState, final Context context) {
      this.$coroutineScope = coroutineScope;
      this.$snackbarState = snackbarState;
      this.$context = context;
   }

   public final Object invoke(final Object grantedArg) {
      // Unboxing means a null argument would throw NullPointerException before the check.
      boolean granted = (Boolean)grantedArg;
      if (!granted) {
         // permission denied: show a snackbar from a coroutine
         ReciteScreenKt$recordAction$audioPermissionState$1$1$1 block = new ReciteScreenKt$recordAction$audioPermissionState$1$1$1(this.$snackbarState, this.$context, null);
         // The scope comes from the constructor, so the coroutine is tied to that scope rather
         // than to this callback.
         BuildersKt.c(this.$coroutineScope, null, null, block, 3);
      }

      // Unit is returned in both cases, so callers get no sign of which branch ran.
      return Unit.INSTANCE;
   }
}

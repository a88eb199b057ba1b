/*
 * Leaves the current screen. Kind 0 delegates to ChangePasswordScreenKt.navigateBackOrFinish. Kind
 * 1, or any other kind, pops the NavController back stack itself and finishes the host Activity
 * when nothing was popped.
 */
package com.ralronex.userauth.ui.password;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackOrFinish implements Function0 {
   public final int kind;
   public final NavController navController;
   public final Context context;

   public NavigateBackOrFinish(NavController navController, Context context, int kind) {
      this.kind = kind;
      this.navController = navController;
      this.context = context;
   }

   // Finishes the activity when there is nothing to pop.
   Object popOrFinishDefault() {
      // popBackStack returns false when no entry was removed, so finishing happens only at the
      // bottom of the stack. A true result leaves the activity running.
      if (!this.navController.popBackStack()) {
         // A Context that is not an Activity, such as an application context, is left alone. The
         // call then does nothing beyond the failed pop.
         if (this.context instanceof Activity) {
            ((Activity)this.context).finish();
         }
      }

      return Unit.INSTANCE;
   }

   Object popOrFinish() {
      if (!this.navController.popBackStack()) {
         if (this.context instanceof Activity) {
            ((Activity)this.context).finish();
         }
      }

      return Unit.INSTANCE;
   }

   Object navigateBack() {
      ChangePasswordScreenKt.navigateBackOrFinish(this.navController, this.context);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.navigateBack();
         case 1:
            return this.popOrFinish();
         default:
            return this.popOrFinishDefault();
      }
   }
}

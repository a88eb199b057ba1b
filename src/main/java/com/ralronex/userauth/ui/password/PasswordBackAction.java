/*
 * Handles back presses for the multi-step password flow by walking the step counter in the
 * PasswordViewModel. Above step 1 it steps back one. At step 1 it either shows the exit dialog
 * through the shared MutableState or leaves via ChangePasswordScreenKt.navigateBackOrFinish. The
 * constructor used, told apart by parameter order, fixes the kind. Kind 1 checks isFinished first,
 * so a completed flow leaves at once.
 */
package com.ralronex.userauth.ui.password;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Goes back one step, asks before leaving, or leaves the screen.
public final class PasswordBackAction implements Function0 {
   public final int kind;
   public final PasswordViewModel model;
   public final NavController navController;
   public final Context context;
   /**
    * When true, the first step opens a confirm dialog instead of leaving. The dialog state belongs
    * to the caller, and this class only ever sets it to true.
    */
   public final boolean askBeforeExit;
   public final MutableState exitDialogVisible;

   public PasswordBackAction(PasswordViewModel model, NavController navController, Context context, boolean askBeforeExit, MutableState exitDialogVisible) {
      this.kind = 1;
      this.model = model;
      this.navController = navController;
      this.context = context;
      this.askBeforeExit = askBeforeExit;
      this.exitDialogVisible = exitDialogVisible;
   }

   Object backOrLeaveWhenFinished() {
      PasswordViewModel model = this.model;
      boolean finished = model.isFinished();
      NavController controller = this.navController;
      Context context = this.context;
      // Example: a finished flow at step 3 still leaves the screen. An unfinished flow at step 3
      // writes 2. At step 1 with askBeforeExit false, it leaves directly.
      if (finished) {
         ChangePasswordScreenKt.navigateBackOrFinish(controller, context);
      } else if (model.getStep() > 1) {
         int step = model.getStep() - 1;
         // Writes the backing state directly, so step 2 becomes 1. A step of 1 or less is never
         // decremented.
         model.step$delegate.setValue(step);
      } else if (this.askBeforeExit) {
         Boolean visible = Boolean.TRUE;
         this.exitDialogVisible.setValue(visible);
      } else {
         ChangePasswordScreenKt.navigateBackOrFinish(controller, context);
      }

      return Unit.INSTANCE;
   }

   Object backOrLeave() {
      PasswordViewModel model = this.model;
      if (model.getStep() > 1) {
         int step = model.getStep() - 1;
         model.step$delegate.setValue(step);
      } else if (this.askBeforeExit) {
         Boolean visible = Boolean.TRUE;
         this.exitDialogVisible.setValue(visible);
      } else {
         ChangePasswordScreenKt.navigateBackOrFinish(this.navController, this.context);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.backOrLeave();
         default:
            return this.backOrLeaveWhenFinished();
      }
   }

   /**
    * Holds the same fields as the other constructor, with askBeforeExit second. It yields kind 0,
    * which skips the isFinished check.
    */
   public PasswordBackAction(PasswordViewModel model, boolean askBeforeExit, NavController navController, Context context, MutableState exitDialogVisible) {
      this.kind = 0;
      this.model = model;
      this.askBeforeExit = askBeforeExit;
      this.navController = navController;
      this.context = context;
      this.exitDialogVisible = exitDialogVisible;
   }
}

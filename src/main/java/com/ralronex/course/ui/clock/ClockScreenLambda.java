/*
 * Stores the arguments of one of two screen composables that share one parameter shape: a
 * classroom id, a view model, a changed mask and a defaults mask. variant selects the screen when
 * invoke replays the call with a Composer. The view model is held as the ViewModel supertype and
 * cast in invoke, so the caller must pair each variant with the matching view model type.
 */
package com.ralronex.course.ui.clock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import com.ralronex.course.ui.orders.ClassroomOrderViewModel;
import com.ralronex.course.ui.orders.ClassroomOrdersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClockScreenLambda implements Function2 {
   public final int classroomId;
   /**
    * Cast to ClockCalendarViewModel for variant 0 and to ClassroomOrderViewModel otherwise; a
    * mismatched type throws ClassCastException in invoke.
    */
   public final ViewModel viewModel;
   public final int changed;
   public final int defaults;
   // 0: ClockCalendarScreen, 1: ContractScreen
   public final int variant;

   public ClockScreenLambda(final int classroomId, final ViewModel viewModel, final int changed, final int defaults, final int variant) {
      this.variant = variant;
      this.classroomId = classroomId;
      this.viewModel = viewModel;
      this.changed = changed;
      this.defaults = defaults;
   }

   public final Object invoke(final Object composerArg, final Object changedArg) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // classroomId is forwarded as the first argument, and defaults passes through as the
         // defaults mask.
         ClockCalendarScreenKt.ClockCalendarScreen(this.classroomId, (ClockCalendarViewModel)this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
         break;
      }
      // Every variant other than 0 lands here, not only 1, so any nonzero value renders
      // ContractScreen.
      default: {
         Composer composer = (Composer)composerArg;
         ClassroomOrdersScreenKt.ContractScreen(this.classroomId, (ClassroomOrderViewModel)this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      }
      }

      return Unit.INSTANCE;
   }
}

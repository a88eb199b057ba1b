package com.ralronex.course.ui.clock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import com.ralronex.course.ui.orders.ClassroomOrderViewModel;
import com.ralronex.course.ui.orders.ClassroomOrdersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Any variant other than 0 restarts ContractScreen. The ViewModel must match the variant, or the
 * cast in invoke throws ClassCastException.
 */
public final class ClockScreenLambda implements Function2 {
   public final int $$dirty1;
   public final ViewModel $viewModel;
   public final int $$changed;
   public final int $$default;
   // 0: ClockCalendarScreen, 1: ContractScreen
   public final int $$dirty;

   public ClockScreenLambda(final int dirty, final ViewModel viewModel, final int changed, final int defaults, final int variant) {
      this.$$dirty = variant;
      this.$$dirty1 = dirty;
      this.$viewModel = viewModel;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   public final Object invoke(final Object composerArg, final Object changedArg) {
      switch(this.$$dirty) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // $$dirty1 is forwarded as the first argument, and $$default passes through as the
         // defaults mask.
         ClockCalendarScreenKt.ClockCalendarScreen(this.$$dirty1, (ClockCalendarViewModel)this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
         break;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ClassroomOrdersScreenKt.ContractScreen(this.$$dirty1, (ClassroomOrderViewModel)this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      }
      }

      return Unit.INSTANCE;
   }
}

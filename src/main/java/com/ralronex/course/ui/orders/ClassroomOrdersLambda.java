/*
 * Stores the arguments of one ClassroomOrdersScreenKt.OrderItem call so that invoke can replay it
 * with a Composer.
 */
package com.ralronex.course.ui.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.course.data.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClassroomOrdersLambda implements Function2 {
   public final Order order;
   /**
    * Both flags are booleans, so swapping them at construction goes unnoticed by the compiler yet
    * changes what OrderItem receives.
    */
   public final boolean achievementExpanded;
   public final boolean showAchievement;
   public final int changed;
   public final int defaults;

   public ClassroomOrdersLambda(final Order order, final boolean achievementExpanded, final boolean showAchievement, final int changed, final int defaults) {
      this.order = order;
      this.achievementExpanded = achievementExpanded;
      this.showAchievement = showAchievement;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * The second argument is ignored; only the stored changed mask reaches OrderItem.
    */
   public final Object invoke(final Object composerArg, final Object changedArg) {
      Composer composer = (Composer)composerArg;
      // OR-ing 1 forces the restarted OrderItem to recompose. defaults passes through unchanged
      // as the last argument.
      ClassroomOrdersScreenKt.OrderItem(this.order, this.achievementExpanded, this.showAchievement, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}

/*
 * Stores the arguments of one of two composable calls so that invoke can replay it with a
 * Composer. The constructor used fixes $$dirty: the ClockInfo constructor sets 0 and replays
 * DayContent, and the Order constructor sets 1 and replays OrderItem. The two shapes reuse the
 * same fields, so $0 holds either a ClockInfo or an Order and $today either a LocalDate or a
 * Modifier.
 */
package com.ralronex.course.ui.clock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralronex.course.data.ClockInfo;
import com.ralronex.qbinvoice.data.Order;
import com.ralronex.qbinvoice.ui.order.OrderItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

public final class ClockCalendarLambda implements Function2 {
   /**
    * In variant 0 this is DayContent's first int argument; in variant 1 it is the changed mask
    * that gets OR-ed with 1.
    */
   public final int $changed;
   public final boolean $selected;
   public final Object $today;
   public final boolean $withinCurrentMonth;
   /**
    * Cast back to ClockInfo or Order in invoke, so it must match $$dirty.
    */
   public final Object $0;
   // 0: DayContent, 1: OrderItem
   public final int $$dirty;
   /**
    * Variant 0 OR-s this with 1 as the changed mask; variant 1 passes it unaltered as OrderItem's
    * last argument.
    */
   public final int $$changed;

   public ClockCalendarLambda(final int changed, final ClockInfo info, final LocalDate today, final boolean withinCurrentMonth, final boolean selected, final int changedFlags) {
      this.$$dirty = 0;
      this.$changed = changed;
      this.$0 = info;
      this.$today = today;
      this.$withinCurrentMonth = withinCurrentMonth;
      this.$selected = selected;
      this.$$changed = changedFlags;
   }

   public ClockCalendarLambda(final Order order, final Modifier modifier, final boolean withinCurrentMonth, final boolean selected, final int changed, final int changedFlags) {
      this.$$dirty = 1;
      this.$0 = order;
      this.$today = modifier;
      this.$withinCurrentMonth = withinCurrentMonth;
      this.$selected = selected;
      this.$changed = changed;
      this.$$changed = changedFlags;
   }

   public final Object invoke(final Object composerArg, final Object changedArg) {
      // Only the two constructors set $$dirty, so only 0 or 1 occur; any other value would skip
      // both calls and just return Unit.
      switch(this.$$dirty) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ClockCalendarScreenKt.DayContent(this.$changed, (ClockInfo)this.$0, (LocalDate)this.$today, this.$withinCurrentMonth, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
         break;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         // $changed and $$changed swap roles compared with case 0.
         OrderItemKt.OrderItem((Order)this.$0, (Modifier)this.$today, this.$withinCurrentMonth, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed);
      }
      }

      return Unit.INSTANCE;
   }
}

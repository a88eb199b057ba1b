/*
 * Restart lambda for timeSelectorPop. It keeps every argument of the earlier call, and when
 * Compose invokes it with a Composer, it calls timeSelectorPop again with them.
 */
package com.ralronex.qbinvoice.ui.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.course.ui.orders.OrderActionRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

public final class TimeSelectorPopContent implements Function2 {
    public final boolean enabled;
    public final LocalDate currentDate;
    public final LocalDate startDate;
    public final LocalDate endDate;
    /**
     * A boxed Integer, so it may be null and is passed on as it is.
     */
    public final Integer tabIndex;
    public final OrderActionRunner orderAction;
    public final DateRangePickHandler pickHandler;
    public final int changedFlags;

    /**
     * Arguments are stored in the same order timeSelectorPop takes them, ending with the changed
     * flags.
     */
    public TimeSelectorPopContent(boolean z, LocalDate localDate, LocalDate localDate2, LocalDate localDate3, Integer num, OrderActionRunner orderActionRunner, DateRangePickHandler dateRangePickHandler, int i) {
        this.enabled = z;
        this.currentDate = localDate;
        this.startDate = localDate2;
        this.endDate = localDate3;
        this.tabIndex = num;
        this.orderAction = orderActionRunner;
        this.pickHandler = dateRangePickHandler;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, and the integer
        // Compose passes is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TimeSelectorPopKt.timeSelectorPop(this.enabled, this.currentDate, this.startDate, this.endDate, this.tabIndex, this.orderAction, this.pickHandler, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

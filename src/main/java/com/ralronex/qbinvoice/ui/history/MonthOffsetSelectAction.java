/*
 * Quick range selection for invoice history. Given a month offset, it sets the end date to today,
 * the start date to today moved back that many months, and the tab index to 1.
 */
package com.ralronex.qbinvoice.ui.history;

import androidx.compose.runtime.MutableState;

import com.briroza.compose.core.utils.DateTimeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;

public final class MonthOffsetSelectAction implements Function1 {
    public final MutableState endDateState;
    public final MutableState startDateState;
    public final MutableState tabIndexState;

    public MonthOffsetSelectAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.endDateState = mutableState;
        this.startDateState = mutableState2;
        this.tabIndexState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Integer, or the cast fails.
        int monthOffset = ((Integer) obj).intValue();
        LocalDate now = DateTimeKt.now(LocalDate.Companion);
        this.endDateState.setValue(now);
        // move the start date back by the selected number of months
        LocalDate start = DateTimeKt.withMonthClamped(now, now.V.getMonthValue() - monthOffset);
        this.startDateState.setValue(start);
        // Tab index 1 is written only after both dates are set.
        this.tabIndexState.setValue(1);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that reports a date to the onDateSelected callback. Variant 0 reports
 * startOfMonth itself. Variant 1 and every other variant each compute a new LocalDate through a
 * different helper, from startOfMonth, the count 1 and the month-based unit DateTimeUnit.b, and
 * report that result.
 */
package com.briroza.compose.core.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateJvmKt;

public final class CalendarMonthStepAction implements Function0 {
    public final int variant;
    public final Function1 onDateSelected;
    public final LocalDate startOfMonth;

    public CalendarMonthStepAction(Function1 function1, LocalDate localDate, int i) {
        this.variant = i;
        this.onDateSelected = function1;
        this.startOfMonth = localDate;
    }

    // Variant 0 selects the date as is; the others step it by one month unit.
    @Override
    public final Object invoke() {
        // Each invocation starts from the same stored startOfMonth, so repeated invocations never
        // build on an earlier result.
        switch (this.variant) {
            case 0:
                this.onDateSelected.invoke(this.startOfMonth);
                break;
            case 1:
                DateTimeUnit.MonthBased monthBased = DateTimeUnit.b;
                LocalDate date = LocalDateJvmKt.c(this.startOfMonth, 1, monthBased);
                this.onDateSelected.invoke(date);
                break;
            default:
                DateTimeUnit.MonthBased monthBased2 = DateTimeUnit.b;
                LocalDate date2 = LocalDateJvmKt.a(this.startOfMonth, 1, monthBased2);
                this.onDateSelected.invoke(date2);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays one CalendarKt.dayItem call, using invoke's first argument as the Composer. The captured
 * arguments are the selected date, enabled flag, header flag, minimum date, allow-past flag and
 * selection callback. The stored change mask gets bit 0 set and goes through updateChangedFlags.
 * No defaults mask is kept, so every argument is passed explicitly.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

public final class CalendarComposeWrapper implements Function2 {
    public final int changed;
    public final boolean allowPast;
    public final boolean enabled;
    public final LocalDate minDate;
    public final Function1 onDateSelected;
    public final LocalDate selectedDate;
    public final boolean showHeader;

    /**
     * Both dates are LocalDate, so swapping selectedDate and minDate at a call site compiles but
     * passes the wrong dates to dayItem.
     */
    public CalendarComposeWrapper(LocalDate localDate, boolean z, boolean z2, LocalDate localDate2, boolean z3, Function1 function1, int i) {
        this.selectedDate = localDate;
        this.enabled = z;
        this.showHeader = z2;
        this.minDate = localDate2;
        this.allowPast = z3;
        this.onDateSelected = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LocalDate localDate = this.selectedDate;
        boolean z = this.enabled;
        boolean z2 = this.showHeader;
        LocalDate localDate2 = this.minDate;
        boolean z3 = this.allowPast;
        Function1 function1 = this.onDateSelected;
        CalendarKt.dayItem(localDate, z, z2, localDate2, z3, function1, (Composer) obj, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

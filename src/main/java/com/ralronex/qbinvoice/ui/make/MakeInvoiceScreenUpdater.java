/*
 * Holds every argument of one InfoCell call so that the cell can be drawn again later through
 * invoke. Each invoke repeats the same stored modifier, texts, enabled flag, color, index and
 * click handler. Only the Composer and the recomputed flags differ from one call to the next.
 */
package com.ralronex.qbinvoice.ui.make;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes {@code MakeInvoiceScreenKt.InfoCell} with the captured arguments.
 */
public final class MakeInvoiceScreenUpdater implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final long colorValue;
    public final int index;
    public final Function0 onClick;
    public final int changedFlags;

    public MakeInvoiceScreenUpdater(Modifier modifier, String title, String subtitle, boolean enabled, long colorValue, int index, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.colorValue = colorValue;
        this.index = index;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only cast to Integer. A null or non-Integer value throws here;
        // otherwise its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before going through updateChangedFlags, e.g.
        // 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MakeInvoiceScreenKt.InfoCell(modifier, title, subtitle, enabled, colorValue, index, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one InfoCellContent call, including the content function drawn inside
 * the cell, so invoke can repeat that call with whichever Composer it receives.
 */
package com.ralronex.qbinvoice.ui.make;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes {@code MakeInvoiceScreenKt.InfoCellContent} with the captured arguments.
 */
public final class MakeInvoiceSectionUpdater implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final long colorValue;
    public final int index;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public MakeInvoiceSectionUpdater(Modifier modifier, String label, boolean enabled, long colorValue, int index, Function2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.colorValue = colorValue;
        this.index = index;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only cast to Integer. A null or non-Integer value throws;
        // otherwise it is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changedFlags gets its lowest bit set before updateChangedFlags, e.g. 2 becomes 3.
        // defaultFlags is passed on unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MakeInvoiceScreenKt.InfoCellContent(modifier, label, enabled, colorValue, index, content, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}

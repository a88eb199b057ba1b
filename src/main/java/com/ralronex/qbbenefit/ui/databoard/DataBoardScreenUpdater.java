/*
 * Compose restart lambda that redraws the data board's title bar with the modifier, text, two long
 * values and flags it captured when the runtime calls it.
 */
package com.ralronex.qbbenefit.ui.databoard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataBoardScreenUpdater implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long firstValue;
    public final long secondValue;
    public final int changed;
    public final int defaults;

    public DataBoardScreenUpdater(Modifier modifier, String str, long j, long j2, int i, int i2) {
        this.modifier = modifier;
        this.text = str;
        this.firstValue = j;
        this.secondValue = j2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its lowest bit set and passes through updateChangedFlags; defaults
        // goes to titleBar unchanged, so parameters left at their defaults stay so.
        DataBoardScreenKt.titleBar(this.modifier, this.text, this.firstValue, this.secondValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that Compose runs to redraw one InputArea. It keeps every argument of the first
 * call and passes them back with the composer it is given.
 */
package com.ralronex.invoice.ui.make;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MakeMoreScreenRecomposer implements Function2 {
    public final int keyboardType;
    public final Function1 onClick;
    public final Function1 onValueChange;
    public final String prefix;
    public final String suffix;
    /**
     * Second word of change bits, for parameters that do not fit in the first word; passed through
     * unchanged.
     */
    public final int changedFlags2;
    public final int maxLines;
    public final boolean enabled;
    public final String hint;
    public final String value;
    public final String label;
    /**
     * Change bits from the first call; invoke ORs in 1, the Compose force bit, before
     * updateChangedFlags adjusts them.
     */
    public final int changedFlags;

    /**
     * Argument order matches InputArea's own parameters, so the replayed call lines up field for
     * field.
     */
    public MakeMoreScreenRecomposer(String label, String hint, String value, int keyboardType, Function1 onValueChange, boolean enabled, String prefix, String suffix, int maxLines, Function1 onClick, int changedFlags, int changedFlags2) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.keyboardType = keyboardType;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.prefix = prefix;
        this.suffix = suffix;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit;
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Forcing bit 0 means InputArea recomposes even when every captured argument is unchanged,
        // instead of being skipped.
        MakeMoreScreenKt.InputArea(this.label, this.hint, this.value, this.keyboardType, this.onValueChange, this.enabled, this.prefix, this.suffix, this.maxLines, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        unit = Unit.INSTANCE;
        return unit;
    }
}

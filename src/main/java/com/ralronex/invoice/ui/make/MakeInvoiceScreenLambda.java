/*
 * Replays one MakeInvoiceFieldRow call with the twelve values captured at construction: the
 * modifier, four strings, the required flag, color, count, the two click handlers and the two flag
 * ints. The Composer comes from the first invoke argument, and the second argument is unboxed and
 * dropped.
 */
package com.ralronex.invoice.ui.make;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MakeInvoiceScreenLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String value;
    public final String placeholder;
    public final boolean required;
    public final String note;
    /**
     * Passed to the field row as a raw long, unchanged.
     */
    public final long color;
    public final int count;
    public final Function0 onClick;
    public final Function0 onClear;
    /**
     * This bitmask is ORed with 1 and passed through updateChangedFlags on each invoke, so 0b100
     * becomes 0b101.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument, unlike changed, which is adjusted first.
     */
    public final int defaultFlags;

    public MakeInvoiceScreenLambda(Modifier modifier, String str, String str2, String str3, boolean z, String str4, long j, int i, Function0 function0, Function0 function02, int i2, int i3) {
        this.modifier = modifier;
        this.label = str;
        this.value = str2;
        this.placeholder = str3;
        this.required = z;
        this.note = str4;
        this.color = j;
        this.count = i;
        this.onClick = function0;
        this.onClear = function02;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments follow the same order as the constructor, with changed and defaultFlags
        // last and the Composer just before them.
        MakeInvoiceScreenKt.MakeInvoiceFieldRow(this.modifier, this.label, this.value, this.placeholder, this.required, this.note, this.color, this.count, this.onClick, this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

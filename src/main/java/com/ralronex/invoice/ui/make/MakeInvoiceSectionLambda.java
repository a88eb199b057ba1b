/*
 * Replays one MakeInvoiceSection call with the values captured at construction: the modifier,
 * title, required flag, hint, color, count, click handler and nested content. The content is
 * itself a Function2 with the same Composer-and-int shape, and this class gives it to the section
 * as a value.
 */
package com.ralronex.invoice.ui.make;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MakeInvoiceSectionLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final boolean required;
    public final String hint;
    public final long color;
    public final int count;
    public final Function0 onClick;
    /**
     * This class never calls this function itself; it only passes it to MakeInvoiceSection.
     */
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    public MakeInvoiceSectionLambda(Modifier modifier, String str, boolean z, String str2, long j, int i, Function0 function0, Function2 function2, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.required = z;
        this.hint = str2;
        this.color = j;
        this.count = i;
        this.onClick = function0;
        this.content = function2;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is adjusted, by ORing it with 1 and then passing it through
        // updateChangedFlags, so 4 becomes 5; defaultFlags is passed unchanged.
        MakeInvoiceScreenKt.MakeInvoiceSection(this.modifier, this.title, this.required, this.hint, this.color, this.count, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

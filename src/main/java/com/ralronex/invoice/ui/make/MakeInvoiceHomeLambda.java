/*
 * Draws one of two composables that each take a single int: the invoice step view for variant 0,
 * and the home section view for any other variant. The constructor takes the int, the changed
 * flags and the variant in that order, and each invoke replays them with the Composer from the
 * first argument.
 */
package com.ralronex.invoice.ui.make;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.ui.listener.ListenerHomePageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MakeInvoiceHomeLambda implements Function2 {
    public final int variant;
    public final int value;
    public final int changed;

    public MakeInvoiceHomeLambda(int i, int i2, int i3) {
        this.variant = i3;
        this.value = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The same value field feeds both branches; changed is ORed with 1 before
                // updateChangedFlags, so 0 becomes 1.
                MakeInvoiceScreenKt.MakeInvoiceStep(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ListenerHomePageScreenKt.HomeSection(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

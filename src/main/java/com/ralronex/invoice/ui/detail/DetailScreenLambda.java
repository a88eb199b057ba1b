/*
 * Draws one label and value row in a Compose tree by passing the stored strings to one of five row
 * composables, chosen by variant. The constructor takes arguments in the order label, value,
 * changed, variant, and the fields keep them for every later invoke. Each call therefore draws the
 * same row with the same text, using the Composer passed as the first argument.
 */
package com.ralronex.invoice.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.invoice.ui.make.MakePreviewScreenKt;
import com.ralronex.listener.ui.cases.SupervisionCasesScreenKt;
import com.ralronex.listener.ui.listener.ListenerHomePageScreenKt;
import com.ralronex.listener.ui.order.ListenerOrderDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailScreenLambda implements Function2 {
    public final int variant;
    public final String label;
    public final String value;
    public final int changed;

    public DetailScreenLambda(String str, String str2, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.value = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variants 0 to 3 each pick their own row composable; any other value, including a
        // negative one, falls to the default OrderInfoRow.
        switch (this.variant) {
            case 0:
                // The stored changed flags are ORed with 1 before
                // RecomposeScopeImplKt.updateChangedFlags, so changed 6 becomes 7 before that
                // call.
                InvoiceDetailScreenKt.DetailInfoRow(this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                MakePreviewScreenKt.PreviewInfoRow(this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SupervisionCasesScreenKt.CaseInfoRow(this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ListenerHomePageScreenKt.HomeInfoRow(this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ListenerOrderDetailScreenKt.OrderInfoRow(this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

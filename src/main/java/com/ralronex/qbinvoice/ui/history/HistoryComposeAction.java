/*
 * Restart lambda for two composables of the invoice history screens. Given a Composer, it calls
 * InfoItem with a stored label and value, or TimeSelectorBtn with a stored box scope and popup
 * flag, passing the stored flags with the lowest bit set.
 */
package com.ralronex.qbinvoice.ui.history;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryComposeAction implements Function2 {
    // 0 recomposes an info item, any other value the time selector button
    public final int kind;
    /**
     * A String label for kind 0 and the BoxScope for any other kind.
     */
    public final Object labelOrScope;
    /**
     * A String value for kind 0 and the popup's MutableState for any other kind.
     */
    public final Object valueOrShowPop;
    public final int changedFlags;

    /**
     * Unlike the other restart lambdas in this package, kind is the last argument.
     */
    public HistoryComposeAction(Object labelOrScope, Object valueOrShowPop, int changedFlags, int kind) {
        this.kind = kind;
        this.labelOrScope = labelOrScope;
        this.valueOrShowPop = valueOrShowPop;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String label = (String) this.labelOrScope;
                String value = (String) this.valueOrShowPop;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The integer Compose passes is read and dropped; only the stored flags matter.
                InvoiceHistoryItemKt.InfoItem(label, value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                BoxScope scope = (BoxScope) this.labelOrScope;
                MutableState showPop = (MutableState) this.valueOrShowPop;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                InvoiceHistoryPagerScreenKt.TimeSelectorBtn(scope, showPop, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Passes a click on one history entry to a one-argument callback, with that entry's id read from
 * the stored InvoiceHistory. The id is read each time the action runs, not when the action is
 * built.
 */
package com.ralronex.invoice.ui.history;

import com.ralronex.invoice.data.InvoiceHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryItemClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final InvoiceHistory history;

    public HistoryItemClickAction(Function1 onClick, InvoiceHistory history, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.history = history;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so the variant does not change the outcome.
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.history.getId());
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.history.getId());
                return Unit.INSTANCE;
        }
    }
}

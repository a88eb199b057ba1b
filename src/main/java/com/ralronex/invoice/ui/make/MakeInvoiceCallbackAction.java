/*
 * Calls one stored single-argument callback with a constant chosen by variant, so a click target
 * that takes no arguments can still send a fixed value. The constants have mixed types (null,
 * Integer, the empty String and Boolean), so the callback must accept whatever type its variant
 * sends.
 */
package com.ralronex.invoice.ui.make;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MakeInvoiceCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;

    public MakeInvoiceCallbackAction(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0, any value above 9 and any negative value send null; variants 2 and 5 both
        // send 1; variants 4 and 8 both send false.
        switch (this.variant) {
            case 0:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                // Integer arguments are autoboxed, so variant 1 passes Integer 0, not a primitive
                // int.
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 3:
                // Variant 3 sends the empty String, not null.
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(3);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(6);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(null);
                return Unit.INSTANCE;
        }
    }
}

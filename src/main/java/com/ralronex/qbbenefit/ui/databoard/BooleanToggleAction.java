/*
 * Kotlin no-argument callback that hands the opposite of a captured checked state to a toggle
 * handler, so a click can flip a switch value.
 */
package com.ralronex.qbbenefit.ui.databoard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Function0 {
    public final int mode;
    public final Function1 onToggle;
    public final boolean checked;

    /**
     * The checked value is fixed here, so invoking the same instance again passes the same value
     * until a new action is built.
     */
    public BooleanToggleAction(int mode, boolean checked, Function1 onToggle) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // With checked true the handler gets false, and with false it gets true; both
                // branches do this.
                this.onToggle.invoke(Boolean.valueOf(!this.checked));
                break;
            default:
                this.onToggle.invoke(Boolean.valueOf(!this.checked));
                break;
        }
        return Unit.INSTANCE;
    }
}

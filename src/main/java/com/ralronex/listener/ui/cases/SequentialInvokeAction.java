package com.ralronex.listener.ui.cases;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs first, then second, and both kind branches do the same. If first throws, second does
 * not run.
 */
public final class SequentialInvokeAction implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int kind;

    public SequentialInvokeAction(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The order matters, because second sees any state that first changed.
                this.first.invoke();
                this.second.invoke();
                return unit;
            default:
                this.first.invoke();
                this.second.invoke();
                return unit;
        }
    }
}

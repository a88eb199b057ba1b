/*
 * Wraps a no-argument action so that calling this object runs the action and returns Unit instead
 * of the action's own result.
 */
package com.briroza.compose.core.ui.components.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind behaves the same: it runs action, discards its result and returns Unit.
 */
public final class PickerActionRunner implements Function0<Unit> {
    public final int kind;
    public final Function0 action;

    /**
     * Both arguments are stored as given. A null action is only noticed when invoke calls it,
     * which throws NullPointerException.
     */
    public PickerActionRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}

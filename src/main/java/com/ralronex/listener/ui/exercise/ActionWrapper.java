package com.ralronex.listener.ui.exercise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both selector branches just invoke the wrapped action and return Unit, discarding its result.
 */
public final class ActionWrapper implements Function0 {
    public final int selector;
    public final Function0 action;

    public ActionWrapper(Function0 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}

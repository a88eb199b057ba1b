package com.ralronex.listener.ui.exercise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both classId branches just invoke the wrapped action and return Unit, discarding its result.
 */
public final class ActionWrapper implements Function0 {
    public final int classId;
    public final Function0 action;

    public ActionWrapper(Function0 function0, int i) {
        this.classId = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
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

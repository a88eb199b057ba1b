/*
 * A no-argument Kotlin function object for an options component. Mode 0 sets the component's
 * triggered flag, and any other mode calls the component's callback if one is set. It returns
 * Unit.INSTANCE, which is what Function0 callers from Kotlin expect.
 */
package com.evdedex.edu.component.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentInvokeAction implements Function0 {

    public final int mode;
    public final AgoraEduOptionsComponent component;

    public ComponentInvokeAction(AgoraEduOptionsComponent optionsComponent, int mode) {
        this.mode = mode;
        this.component = optionsComponent;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.component.triggered = true;
                break;

            default:
                // The callback is read when invoked, not when constructed, so a callback set later
                // is still honoured.
                Function0 callback = this.component.callback;
                if (callback != null) {
                    callback.invoke();
                }
        }
        return Unit.INSTANCE;
    }
}

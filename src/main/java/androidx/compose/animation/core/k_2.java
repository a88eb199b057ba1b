/*
 * One-argument callback around a stored function: with V equal to 0 it treats that function as a
 * Function2 and the argument as an AnimationScope, otherwise as a Function1 and a Long, and passes
 * both to a static function.
 */
package androidx.compose.animation.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class k_2 implements Function1 {
    public final int V;
    public final Function W;

    public k_2(Function function, int caseIndex) {
        this.V = caseIndex;
        this.W = function;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.V;
        Function function = this.W;
        // A function or argument of the wrong type for V fails with ClassCastException at these
        // casts, only when invoked.
        switch (i) {
            case 0:
                Function2 block = (Function2) function;
                AnimationScope scope = (AnimationScope) arg;
                return SuspendAnimationKt.j(block, scope);
            default:
                Function1 onFrame = (Function1) function;
                Long l = (Long) arg;
                return SuspendAnimationKt.g(onFrame, l);
        }
    }
}

/*
 * Zero-argument callback that passes its captured Transition to one of two static functions,
 * selected by V being 0 or anything else, and returns that function's result.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

public final class l implements Function0 {
    public final int V;
    public final Transition W;

    public l(Transition transition, int caseIndex) {
        this.V = caseIndex;
        this.W = transition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Transition transition = this.W;
        switch (this.V) {
            case 0:
                return Transition.a(transition);
            default:
                return Transition.c(transition);
        }
    }
}

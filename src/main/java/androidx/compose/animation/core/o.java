/*
 * Wraps one Transition and a kind as a one-argument function that takes a DisposableEffectScope.
 * Kind 0 calls TransitionKt.h and every other kind calls TransitionKt.c, each with the transition
 * and the scope, and the call's result is returned.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/* Disposable-effect callback for a transition; kind selects the effect body. */
public final class o implements Function1 {

    public final int kind;
    public final Transition transition;

    public o(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        int kind = this.kind;
        Transition transition = this.transition;
        switch (kind) {
            case 0:
                return TransitionKt.h(transition, (DisposableEffectScope) scope);
            default:
                return TransitionKt.c(transition, (DisposableEffectScope) scope);
        }
    }
}

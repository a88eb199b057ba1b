/*
 * Zero-argument callback that, on each invoke, passes its one captured object to one of two static
 * functions chosen by V; 0 expects a CoroutineScope, any other value a SeekableTransitionState.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class e implements Function0 {
    public final int V;
    public final Object W;

    public e(Object target, int caseIndex) {
        this.V = caseIndex;
        this.W = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object captured = this.W;
        switch (this.V) {
            case 0:
                return InfiniteTransition$run$1$1.a((CoroutineScope) captured);
            default:
                return SeekableTransitionState.b((SeekableTransitionState) captured);
        }
    }
}

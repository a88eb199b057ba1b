/*
 * Zero-argument callback that hands its captured AnimationState to one of two static functions,
 * picked by V being 0 or any other value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

public final class i implements Function0 {
    public final int V;
    public final AnimationState W;

    /**
     * Unlike the other callbacks in this package, the index comes first here.
     */
    public i(int caseIndex, AnimationState animationState) {
        this.V = caseIndex;
        this.W = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AnimationState animationState = this.W;
        switch (this.V) {
            case 0:
                return SuspendAnimationKt.d(animationState);
            default:
                return SuspendAnimationKt.i(animationState);
        }
    }
}

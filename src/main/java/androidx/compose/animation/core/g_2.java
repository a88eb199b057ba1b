/*
 * One-argument callback that unboxes a Long and forwards it, with the captured
 * SeekableTransitionState, to one of two static functions; V equal to 0 picks the first, any other
 * value the second.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    public final int V;
    public final SeekableTransitionState W;

    public g_2(SeekableTransitionState seekableTransitionState, int caseIndex) {
        this.V = caseIndex;
        this.W = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.V;
        SeekableTransitionState seekableState = this.W;
        // A null argument throws NullPointerException at longValue, and a non-Long one throws
        // ClassCastException here.
        Long l = (Long) value;
        switch (i) {
            case 0:
                return SeekableTransitionState.c(seekableState, l.longValue());
            default:
                return SeekableTransitionState.a(seekableState, l.longValue());
        }
    }
}

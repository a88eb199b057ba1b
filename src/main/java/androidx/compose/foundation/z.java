/*
 * Captures a MagnifierNode and a kind code. Each call hands the node to one of three static
 * MagnifierNode methods and returns its result: a for kind 0, b for kind 1, and c for any other
 * value.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Runs the magnifier callback selected by {@link #V} on the captured node. */
public final class z implements Function0 {
    /**
     * Held by reference, so each call sees the node in whatever state it has at that moment.
     */
    public final MagnifierNode W;
    public final int V;

    public z(final MagnifierNode node, final int kind) {
        this.V = kind;
        this.W = node;
    }

    @Override
    public final Object invoke() {
        final int kind = this.V;
        Object result = null;
        switch (kind) {
            case 0: {
                result = MagnifierNode.a(this.W);
                break;
            }
            case 1: {
                result = MagnifierNode.b(this.W);
                break;
            }
            default: {
                result = MagnifierNode.c(this.W);
                break;
            }
        }
        return result;
    }
}

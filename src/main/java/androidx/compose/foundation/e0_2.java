/*
 * Reads one of two float values from a ScrollNode on demand: kind 0 calls ScrollNode.a, any other
 * kind calls ScrollNode.c.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class e0_2 implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int V;
    public final ScrollNode W;

    public e0_2(ScrollNode scrollNode, int kind) {
        this.V = kind;
        this.W = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float a;
        switch (this.V) {
            case 0:
                a = ScrollNode.a(this.W);
                break;
            default:
                a = ScrollNode.c(this.W);
                break;
        }
        // Boxing is needed because Function0.invoke() returns Object, so the primitive float goes
        // back as a Float.
        return Float.valueOf(a);
    }
}

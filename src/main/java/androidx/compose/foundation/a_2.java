/*
 * Wraps one AbstractClickableNode as a no-argument function; invoke() forwards the node to one of
 * two static helpers on AbstractClickableNode, chosen by the kind code fixed at construction.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int V;
    public final AbstractClickableNode W;

    public a_2(AbstractClickableNode abstractClickableNode, int kind) {
        this.V = kind;
        this.W = abstractClickableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return AbstractClickableNode.a(this.W);
            // Any kind other than 0 lands here, so 1 and every other value behave alike.
            default:
                return AbstractClickableNode.b(this.W);
        }
    }
}

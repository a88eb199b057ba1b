/*
 * Captures one int and, on invoke(), either passes it to ScrollKt.a for kind 0 or returns it boxed
 * for any other kind.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class b0 implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int V;
    public final int W;

    public b0(int value, int kind) {
        this.V = kind;
        this.W = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return ScrollKt.a(this.W);
            default:
                // Returns the captured value unchanged: for example, 5 yields Integer 5.
                return Integer.valueOf(this.W);
        }
    }
}

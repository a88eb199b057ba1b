/*
 * Evaluates one of two boolean queries on a ScrollState on demand and returns the answer boxed as
 * a Boolean.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class f0_2 implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int V;
    public final ScrollState W;

    public f0_2(ScrollState scrollState, int kind) {
        this.V = kind;
        this.W = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean e;
        switch (this.V) {
            // Kind 0 maps to e and the other kind maps to d, which is not letter order.
            case 0:
                e = ScrollState.e(this.W);
                break;
            default:
                e = ScrollState.d(this.W);
                break;
        }
        return Boolean.valueOf(e);
    }
}

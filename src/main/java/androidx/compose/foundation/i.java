/*
 * Binds a BasicTooltipState and a CoroutineScope into a no-argument function. invoke() calls
 * BasicTooltipKt.g for kind 0 or BasicTooltipKt.e for kind 1, and both calls take the state first
 * and the scope second.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class i implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int V;
    public final BasicTooltipState W;
    public final CoroutineScope X;

    /**
     * Taking the state first sets kind 1.
     */
    public i(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        this.V = 1;
        this.W = basicTooltipState;
        this.X = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                CoroutineScope coroutineScope = this.X;
                return BasicTooltipKt.g(this.W, coroutineScope);
            default:
                return BasicTooltipKt.e(this.W, this.X);
        }
    }

    /**
     * Taking the scope first sets kind 0. Both constructors fill the same fields, so only V
     * differs between them.
     */
    public i(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.V = 0;
        this.X = coroutineScope;
        this.W = basicTooltipState;
    }
}

/*
 * Turns a captured object into a no-argument Function0. V 0 calls SaveableHolder.a with it and any
 * other V calls SaveableStateRegistryWrapper.a, so W must match the chosen type or the cast
 * throws.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class c implements Function0 {
    public final int V;
    public final Object W;

    public c(Object captured, int variant) {
        this.V = variant;
        this.W = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return SaveableHolder.a((SaveableHolder) this.W);
            default:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.W);
        }
    }
}

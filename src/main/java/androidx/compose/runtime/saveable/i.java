/*
 * Stateless Function0 whose only state is V. Case 0 returns SaveableStateHolderKt.a(), and any
 * other value returns SaveableStateRegistryKt.a().
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class i implements Function0 {
    public final int V;

    public i(int variant) {
        this.V = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return SaveableStateHolderKt.a();
            default:
                return SaveableStateRegistryKt.a();
        }
    }
}

/*
 * Stateless Function2 over (SaverScope, value) that carries only a variant. Case 0 requires the
 * value to be a SaveableStateHolderImpl and calls SaveableStateHolderImpl.b; any other V hands the
 * uncast value to SaverKt.a.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class g_2 implements Function2 {
    public final int V;

    public g_2(int variant) {
        this.V = variant;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.V) {
            case 0:
                SaverScope create = (SaverScope) scope;
                SaveableStateHolderImpl state = (SaveableStateHolderImpl) value;
                return SaveableStateHolderImpl.b(create, state);
            default:
                SaverScope saverScope = (SaverScope) scope;
                Object it = value;
                return SaverKt.a(saverScope, it);
        }
    }
}

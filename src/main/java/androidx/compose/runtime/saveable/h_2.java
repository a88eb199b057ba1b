/*
 * Stateless Function1 chosen by V. Case 0 casts the input to a Map for SaveableStateHolderImpl.a,
 * and any other V passes it uncast to SaverKt.b.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1 {
    public final int V;

    public h_2(int variant) {
        this.V = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.V) {
            case 0:
                Map it = (Map) value;
                return SaveableStateHolderImpl.a(it);
            default:
                return SaverKt.b(value);
        }
    }
}

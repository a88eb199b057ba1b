/*
 * Single-argument Function1 that forwards by V. Case 0 passes the captured SaveableStateHolderImpl
 * and the raw value to SaveableStateHolderImpl.d, and any other V calls MapSaverKt.b.
 */
package androidx.compose.runtime.saveable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final int V;
    public final Object W;

    public d_2(Object captured, int variant) {
        this.V = variant;
        this.W = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.V) {
            case 0:
                return SaveableStateHolderImpl.d((SaveableStateHolderImpl) this.W, value);
            default:
                Function1 function1 = (Function1) this.W;
                List it = (List) value;
                // The argument order flips here: the incoming List comes first and the captured
                // Function1 second.
                return MapSaverKt.b(it, function1);
        }
    }
}

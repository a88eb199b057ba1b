/*
 * Wraps a captured W as a Function2 over (SaverScope, value) and picks the target by V: case 0
 * calls ListSaverKt.a and case 1 calls MapSaverKt.a, each with W as a Function2.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final int V;
    public final Object W;

    public a_2(Object captured, int variant) {
        this.V = variant;
        this.W = captured;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.V) {
            case 0: {
                SaverScope save = (SaverScope) scope;
                Object it = value;
                return ListSaverKt.a((Function2) this.W, save, it);
            }
            case 1: {
                SaverScope save = (SaverScope) scope;
                Object it = value;
                return MapSaverKt.a((Function2) this.W, save, it);
            }
            default:
                // Unlike cases 0 and 1, W here must be a Saver and the value a MutableState, or
                // the casts throw ClassCastException.
                return RememberSaveableKt.a((Saver) this.W, (SaverScope) scope, (MutableState) value);
        }
    }
}

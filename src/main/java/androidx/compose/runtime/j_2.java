package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one Function1 and passes it, with a target and Unit, to Updater.a for V 0 or to Updater.b
 * otherwise.
 */
public final class j_2 implements Function2 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final Function1 W;

    public j_2(Function1 function, int caseIndex) {
        this.V = caseIndex;
        this.W = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object target, Object unit) {
        switch (this.V) {
            case 0:
                // The second argument must be Unit or null, since a cast to Unit accepts null.
                return Updater.a(this.W, target, (Unit) unit);
            default:
                return Updater.b(this.W, target, (Unit) unit);
        }
    }
}

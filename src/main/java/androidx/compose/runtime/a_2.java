package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state. V 0 calls the frame clock helper, and any other value calls
 * ComputedProvidableCompositionLocal.a.
 */
public final class a_2 implements Function0 {

    // Selects which lambda body invoke() runs.
    public final int V;

    public a_2(int caseIndex) {
        this.V = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a();
            default:
                return ComputedProvidableCompositionLocal.a();
        }
    }
}

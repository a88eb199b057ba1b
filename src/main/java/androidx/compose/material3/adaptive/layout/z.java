package androidx.compose.material3.adaptive.layout;

import kotlin.jvm.functions.Function1;

/**
 * Maps an Int to an Int for one motion data provider. V 0 to 4 select five different PaneMotionKt
 * functions, and any other value selects c.
 */
public final class z implements Function1 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final PaneScaffoldMotionDataProvider W;

    public z(PaneScaffoldMotionDataProvider provider, int caseIndex) {
        this.V = caseIndex;
        this.W = provider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.V) {
            case 0:
                // In every case the argument must be a non-null Integer, because it is unboxed
                // before the call.
                return Integer.valueOf(PaneMotionKt.i(this.W, ((Integer) value).intValue()));
            case 1:
                return Integer.valueOf(PaneMotionKt.m(this.W, ((Integer) value).intValue()));
            case 2:
                return Integer.valueOf(PaneMotionKt.b(this.W, ((Integer) value).intValue()));
            case 3:
                return Integer.valueOf(PaneMotionKt.g(this.W, ((Integer) value).intValue()));
            case 4:
                return Integer.valueOf(PaneMotionKt.j(this.W, ((Integer) value).intValue()));
            default:
                return Integer.valueOf(PaneMotionKt.c(this.W, ((Integer) value).intValue()));
        }
    }
}

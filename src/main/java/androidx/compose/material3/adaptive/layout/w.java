package androidx.compose.material3.adaptive.layout;

import kotlin.jvm.functions.Function1;

/**
 * Maps an Int to an Int. The position and state are fixed at construction, and only the argument
 * changes per call.
 */
public final class w implements Function1 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final int W;
    public final PaneExpansionState X;

    public w(int position, PaneExpansionState expansionState, int caseIndex) {
        this.V = caseIndex;
        this.W = position;
        this.X = expansionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.V) {
            case 0: {
                // Unboxing a null argument throws NullPointerException.
                int intValue = ((Integer) value).intValue();
                return Integer.valueOf(PaneExpansionState.a(this.W, this.X, intValue));
            }
            // Any V other than 0 uses PaneExpansionState.e.
            default: {
                int intValue = ((Integer) value).intValue();
                return Integer.valueOf(PaneExpansionState.e(this.W, this.X, intValue));
            }
        }
    }
}

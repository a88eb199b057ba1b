package androidx.compose.material3.adaptive.layout;

import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Returns a Boolean. Y is typed only as Object because its real type depends on V.
 */
public final class u implements Function0 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final Object Y;
    public final PaneExpansionState W;
    public final PaneExpansionAnchor X;

    public u(Object target, PaneExpansionState expansionState, PaneExpansionAnchor anchor, int caseIndex) {
        this.V = caseIndex;
        this.Y = target;
        this.W = expansionState;
        this.X = anchor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                // Case 0 needs Y to be a DelegableSemanticsPropertyReceiver. Pairing a
                // CoroutineScope with V 0 throws ClassCastException.
                return Boolean.valueOf(PaneExpansionDraggableModifierKt.d((DelegableSemanticsPropertyReceiver) this.Y, this.W, this.X));
            default:
                // Every other V reads Y as a CoroutineScope.
                return Boolean.valueOf(PaneExpansionDraggableModifierKt.b((CoroutineScope) this.Y, this.W, this.X));
        }
    }
}

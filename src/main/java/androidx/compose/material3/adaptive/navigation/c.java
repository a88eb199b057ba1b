package androidx.compose.material3.adaptive.navigation;

import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldAdaptStrategies;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The constructor chosen fixes V: the list form sets 0 and the float-state form sets 1. X, Y and Z
 * change type with V, so they must be read only in the matching case.
 */
public final class c implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int V;
    public final Object X;
    public final boolean W;
    public final Object Y;
    public final Object Z;

    public c(List list, PaneScaffoldDirective directive, ThreePaneScaffoldAdaptStrategies strategies, boolean expanded) {
        this.V = 0;
        this.X = list;
        this.Y = directive;
        this.Z = strategies;
        this.W = expanded;
    }

    public c(MutableFloatState floatState, boolean expanded, Function1 onChange, MutableState flagState) {
        this.V = 1;
        this.X = floatState;
        this.W = expanded;
        this.Y = onChange;
        this.Z = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float snapped;
        switch (this.V) {
            case 0:
                return ThreePaneScaffoldNavigatorKt.c((List) this.X, (PaneScaffoldDirective) this.Y, (ThreePaneScaffoldAdaptStrategies) this.Z, this.W);
            default:
                MutableFloatState mutableFloatState = (MutableFloatState) this.X;
                Function1 onChange = (Function1) this.Y;
                ((MutableState) this.Z).setValue(Boolean.FALSE);
                // Snap the value to 0 or 1 around the midpoint.
                if (mutableFloatState.getFloatValue() > 0.5f) {
                    snapped = 1.0f;
                } else {
                    snapped = 0.0f;
                }
                mutableFloatState.setFloatValue(snapped);
                // onChange fires only when the snapped state differs from W. With W true, 0.3
                // snaps to 0 and reports false, while 0.8 reports nothing.
                if ((snapped == 1.0f) != this.W) {
                    onChange.invoke(Boolean.valueOf(snapped == 1.0f));
                }
                return Unit.INSTANCE;
        }
    }
}

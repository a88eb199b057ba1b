package androidx.compose.material3.adaptive.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function2;

/**
 * Takes a SaverScope and a value and forwards both, together with the captured Saver W.
 */
public final class b implements Function2 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final Saver W;

    public b(Saver saver, int caseIndex) {
        this.V = caseIndex;
        this.W = saver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object valueArg) {
        int caseIndex = this.V;
        // This cast happens before the switch, so a first argument that is not a SaverScope fails
        // in every case.
        SaverScope saverScope = (SaverScope) scopeArg;
        switch (caseIndex) {
            case 0: {
                DefaultThreePaneScaffoldNavigator defaultThreePaneScaffoldNavigator = (DefaultThreePaneScaffoldNavigator) valueArg;
                // Case 0 requires the value to be a DefaultThreePaneScaffoldNavigator.
                return DefaultThreePaneScaffoldNavigator.Companion.b(this.W, saverScope, defaultThreePaneScaffoldNavigator);
            }
            default: {
                // Any other V treats the value as a MutableState.
                MutableState mutableState = (MutableState) valueArg;
                return SavedStateHandleSaverKt.c(this.W, saverScope, mutableState);
            }
        }
    }
}

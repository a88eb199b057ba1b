package androidx.compose.material3.adaptive.navigation;

import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Captures a navigator, three content lambdas, a modifier, a tag, pane content and an expansion
 * state. It forwards them with the Composer to one of two AndroidThreePaneScaffold_androidKt
 * functions.
 */
public final class a_2 implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int V;
    public final ThreePaneScaffoldNavigator W;
    public final Function3 X;
    public final Function3 Y;
    public final Modifier Z;
    public final Function3 a0;
    public final String b0;
    public final Function4 c0;
    public final PaneExpansionState d0;
    public final int e0;
    public final int f0;

    public a_2(ThreePaneScaffoldNavigator navigator, Function3 primaryContent, Function3 secondaryContent, Modifier modifier, Function3 tertiaryContent, String tag, Function4 paneContent, PaneExpansionState expansionState, int flags, int changedFlags, int caseIndex) {
        this.V = caseIndex;
        this.W = navigator;
        this.X = primaryContent;
        this.Y = secondaryContent;
        this.Z = modifier;
        this.a0 = tertiaryContent;
        // b0 is the only String among the captured values and is passed in sixth position.
        this.b0 = tag;
        this.c0 = paneContent;
        this.d0 = expansionState;
        this.e0 = flags;
        this.f0 = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // V 0 goes to a, and every other value goes to b.
        switch (this.V) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changedArg must be a non-null Integer, and composerArg fails the cast for any
                // non-Composer value.
                int intValue = ((Integer) changedArg).intValue();
                return AndroidThreePaneScaffold_androidKt.a(this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return AndroidThreePaneScaffold_androidKt.b(this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, composer, intValue);
            }
        }
    }
}

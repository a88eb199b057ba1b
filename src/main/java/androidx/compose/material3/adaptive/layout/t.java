package androidx.compose.material3.adaptive.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Captures the scaffold arguments so invoke can pass them on unchanged, together with the Composer
 * and changed mask it receives. V picks which scaffold function gets them.
 */
public final class t implements Function2 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final PaneScaffoldDirective W;
    public final ThreePaneScaffoldState X;
    public final Function3 Y;
    public final Function3 Z;
    public final Modifier a0;
    public final Function3 b0;
    public final Function4 c0;
    public final PaneExpansionState d0;
    public final int e0;
    public final int f0;

    public t(PaneScaffoldDirective directive, ThreePaneScaffoldState scaffoldState, Function3 listPaneContent, Function3 detailPaneContent, Modifier modifier, Function3 supportingContent, Function4 paneContent, PaneExpansionState expansionState, int flags, int changedFlags, int caseIndex) {
        this.V = caseIndex;
        this.W = directive;
        this.X = scaffoldState;
        this.Y = listPaneContent;
        this.Z = detailPaneContent;
        this.a0 = modifier;
        this.b0 = supportingContent;
        this.c0 = paneContent;
        this.d0 = expansionState;
        this.e0 = flags;
        this.f0 = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every V other than 0 falls to the supporting-pane scaffold, so a new case has to be
        // added before default.
        switch (this.V) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The second argument must be a non-null Integer. A null or another type fails
                // here, before any scaffold call is made.
                int intValue = ((Integer) changedArg).intValue();
                return ListDetailPaneScaffoldKt.d(this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return SupportingPaneScaffoldKt.d(this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, composer, intValue);
            }
        }
    }
}

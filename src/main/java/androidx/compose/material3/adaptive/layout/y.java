package androidx.compose.material3.adaptive.layout;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralronex.listener.ui.faceverify.FaceVerifyScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds five untyped values and one Function, and V decides how they are cast. The constructor
 * argument order must match the case that reads them.
 */
public final class y implements Function2 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final Object Y;
    public final Object Z;
    public final Object a0;
    public final Object b0;
    public final Object c0;
    public final Function d0;
    public final int W;
    public final int X;

    public y(Object first, Object second, Object third, Object fourth, Object fifth, Function function, int flags, int changedFlags, int caseIndex) {
        this.V = caseIndex;
        this.Y = first;
        this.Z = second;
        this.a0 = third;
        this.b0 = fourth;
        this.c0 = fifth;
        this.d0 = function;
        this.W = flags;
        this.X = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.V) {
            case 0: {
                // Case 0 expects, in order: a pane scope, a modifier, enter and exit transitions,
                // an animation spec and a Function3 content.
                ExtendedPaneScaffoldPaneScope extendedPaneScaffoldPaneScope = (ExtendedPaneScaffoldPaneScope) this.Y;
                Modifier modifier = (Modifier) this.Z;
                EnterTransition enterTransition = (EnterTransition) this.a0;
                ExitTransition exitTransition = (ExitTransition) this.b0;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) this.c0;
                Function3 content = (Function3) this.d0;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return PaneKt.a(extendedPaneScaffoldPaneScope, modifier, enterTransition, exitTransition, finiteAnimationSpec, content, this.W, this.X, composer, intValue);
            }
            // The default case reads three Strings, KeyboardOptions, KeyboardActions and a
            // Function1, in that order.
            default: {
                String firstText = (String) this.Y;
                String secondText = (String) this.Z;
                String thirdText = (String) this.a0;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.b0;
                KeyboardActions keyboardActions = (KeyboardActions) this.c0;
                Function1 onValueChange = (Function1) this.d0;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // W | 1 sets the lowest bit before updateChangedFlags, so W = 6 gives 7. X goes
                // through unchanged as the last argument.
                FaceVerifyScreenKt.ItemField(firstText, secondText, thirdText, keyboardOptions, keyboardActions, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 1), this.X);
                // Case 0 returns whatever PaneKt.a returns, while this branch always returns Unit.
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Function1 bound to a ComposeNavigator, two functions and a MutableState; on invoke it passes
 * them with the AnimatedContentTransitionScope argument to NavHostKt.C when V is 0, and to
 * NavHostKt.b otherwise.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class m implements Function1 {
    public final int V;
    public final ComposeNavigator W;
    public final Function1 X;
    public final Function1 Y;
    public final MutableState Z;

    /**
     * The enter and exit functions are kept in X and Y and passed in that order to both targets.
     */
    public m(ComposeNavigator composeNavigator, Function1 enter, Function1 exit, MutableState mutableState, int i) {
        this.V = i;
        this.W = composeNavigator;
        this.X = enter;
        this.Y = exit;
        this.Z = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.V) {
            case 0:
                return NavHostKt.C(this.W, this.X, this.Y, this.Z, (AnimatedContentTransitionScope) p1);
            default:
                return NavHostKt.b(this.W, this.X, this.Y, this.Z, (AnimatedContentTransitionScope) p1);
        }
    }
}

/*
 * Replays one of three NavHostKt calls that take the same argument list: controller, graph,
 * modifier, alignment, four transition functions, a size transform and two masks. The kind
 * argument picks the target once at construction: 0 calls i, 1 calls f, and any other value calls
 * e. Each target gets the same stored fields in the same order, plus the Composer and mask from
 * invoke.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l implements Function2 {
    public final int V;
    public final NavHostController W;
    public final NavGraph X;
    public final Modifier Y;
    public final Alignment Z;
    public final Function1 a0;
    public final Function1 b0;
    public final Function1 c0;
    public final Function1 d0;
    public final Function1 e0;
    public final int f0;
    public final int g0;

    /**
     * Transition functions are stored in enter, exit, popEnter, popExit order as a0 through d0,
     * with sizeTransform in e0; invoke relies on this order.
     */
    public l(NavHostController controller, NavGraph graph, Modifier modifier, Alignment alignment, Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 sizeTransform, int changed, int defaults, int kind) {
        this.V = kind;
        this.W = controller;
        this.X = graph;
        this.Y = modifier;
        this.Z = alignment;
        this.a0 = enter;
        this.b0 = exit;
        this.c0 = popEnter;
        this.d0 = popExit;
        this.e0 = sizeTransform;
        this.f0 = changed;
        this.g0 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.V) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return NavHostKt.i(this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, this.g0, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return NavHostKt.f(this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, this.g0, composer, changed);
            }
            // Any kind other than 0 or 1, such as 2 or -1, reaches this branch.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return NavHostKt.e(this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, this.g0, composer, changed);
            }
        }
    }
}

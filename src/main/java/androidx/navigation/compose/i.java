/*
 * Keeps every argument of a call whose start destination is either an arbitrary object (V = 0) or
 * a KClass (V = 1), and replays them through NavHostKt.g or NavHostKt.h with the Composer and mask
 * supplied at invoke time. The two constructors swap where they put the start destination and the
 * route, so X and r0 trade roles and invoke must read them back in the matching order.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class i implements Function2 {
    public final int V;
    public final NavHostController W;
    /**
     * Holds the start destination object when V is 0 but the route KClass when V is 1, which is
     * why it is typed Object.
     */
    public final Object r0;
    public final Modifier Y;
    public final Alignment Z;
    /**
     * X is the route when V is 0 and the start destination when V is 1.
     */
    public final KClass X;
    public final Map a0;
    public final Function1 b0;
    public final Function1 c0;
    public final Function1 d0;
    public final Function1 e0;
    public final Function1 f0;
    public final Function1 g0;
    /**
     * o0, p0 and q0 keep the changed, changedHigh and defaults masks from construction and are
     * passed unaltered on every invoke.
     */
    public final int o0;
    public final int p0;
    public final int q0;

    public i(NavHostController controller, Object startDestination, Modifier modifier, Alignment alignment, KClass route, Map typeMap, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, Function1 builder, int changed, int changedHigh, int defaults) {
        this.V = 0;
        this.W = controller;
        this.r0 = startDestination;
        this.Y = modifier;
        this.Z = alignment;
        this.X = route;
        this.a0 = typeMap;
        this.b0 = enterTransition;
        this.c0 = exitTransition;
        this.d0 = popEnterTransition;
        this.e0 = popExitTransition;
        this.f0 = sizeTransform;
        this.g0 = builder;
        this.o0 = changed;
        this.p0 = changedHigh;
        this.q0 = defaults;
    }

    public i(NavHostController controller, KClass startDestination, Modifier modifier, Alignment alignment, KClass route, Map typeMap, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, Function1 builder, int changed, int changedHigh, int defaults) {
        this.V = 1;
        this.W = controller;
        this.X = startDestination;
        this.Y = modifier;
        this.Z = alignment;
        this.r0 = route;
        this.a0 = typeMap;
        this.b0 = enterTransition;
        this.c0 = exitTransition;
        this.d0 = popEnterTransition;
        this.e0 = popExitTransition;
        this.f0 = sizeTransform;
        this.g0 = builder;
        this.o0 = changed;
        this.p0 = changedHigh;
        this.q0 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.V) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 is unboxed here, so a null p2 throws NullPointerException before the call.
                int changed = (Integer) p2;
                return NavHostKt.g(this.W, this.r0, this.Y, this.Z, this.X, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, this.g0, this.o0, this.p0, this.q0, composer, changed);
            }
            default: {
                // Only this branch casts r0 to KClass; the V = 0 branch passes r0 on as a plain
                // Object start destination.
                KClass route = (KClass) this.r0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return NavHostKt.h(this.W, this.X, this.Y, this.Z, route, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, this.g0, this.o0, this.p0, this.q0, composer, changed);
            }
        }
    }
}

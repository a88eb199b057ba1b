/*
 * Captures every argument of one composable call so it can be rerun later with a fresh Composer
 * and changed mask. Each constructor fixes V and fills the shared fields, and the same Object or
 * Function field holds different things per constructor; for example, b0 is the NavHostController
 * when V is 0 but the AppBarColors when V is 1. invoke casts those fields back to the types its
 * branch expects, so a field's meaning depends entirely on which constructor ran.
 */
package androidx.navigation.compose;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.briroza.compose.core.ui.components2.AppBarColors;
import com.briroza.compose.core.ui.components2.ScaffoldKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable content lambda: V selects the NavHost call (0) or the scaffold call (1).
public final class h_2 implements Function2 {
    public final int V;
    public final Modifier W;
    public final Function1 X;
    public final Object b0;
    public final String Y;
    /**
     * c0 holds the route string when V is 0 and topBar when V is 1; d0 likewise holds the
     * Alignment or onBack.
     */
    public final Object c0;
    public final Object d0;
    public final Function e0;
    public final Object f0;
    public final Function g0;
    public final Function o0;
    /**
     * Z and a0 are the changed and defaults masks captured at construction, not the values passed
     * to invoke.
     */
    public final int Z;
    public final int a0;

    /**
     * Builds the scaffold variant (V = 1); X here holds the navigate callback, while the other
     * constructor stores enterTransition in it.
     */
    public h_2(Modifier modifier, Function1 navigate, AppBarColors appBarColors, String title, Function2 topBar, Function0 onBack, Function3 actions, SnackbarHostState snackbarHostState, Function2 bottomBar, Function3 content, int changed, int defaults) {
        this.V = 1;
        this.W = modifier;
        this.X = navigate;
        this.b0 = appBarColors;
        this.Y = title;
        this.c0 = topBar;
        this.d0 = onBack;
        this.e0 = actions;
        this.f0 = snackbarHostState;
        this.g0 = bottomBar;
        this.o0 = content;
        this.Z = changed;
        this.a0 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.V) {
            case 0: {
                NavHostController navHostController = (NavHostController) this.b0;
                Alignment alignment = (Alignment) this.d0;
                String route = (String) this.c0;
                Function1 exitTransition = (Function1) this.e0;
                Function1 popEnterTransition = (Function1) this.f0;
                Function1 popExitTransition = (Function1) this.g0;
                Function1 builder = (Function1) this.o0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Passes both stored masks along with the incoming p2 unboxed, so a null p2 fails
                // the unboxing with NullPointerException.
                return NavHostKt.u(navHostController, this.Y, this.W, alignment, route, this.X, exitTransition, popEnterTransition, popExitTransition, builder, this.Z, this.a0, composer, changed);
            }
            default: {
                AppBarColors appBarColors = (AppBarColors) this.b0;
                Function2 topBar = (Function2) this.c0;
                Function0 onBack = (Function0) this.d0;
                Function3 actions = (Function3) this.e0;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.f0;
                Function2 bottomBar = (Function2) this.g0;
                Function3 content = (Function3) this.o0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The getClass call above only forces a NullPointerException for a null p2, and
                // the value itself is dropped. The captured mask gets its lowest bit set, so Z = 6
                // becomes 7, before updateChangedFlags adjusts it for this rerun.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.Z | 1);
                ScaffoldKt.Scaffold(this.W, this.X, appBarColors, this.Y, topBar, onBack, actions, snackbarHostState, bottomBar, content, composer, updatedFlags, this.a0);
                // This branch yields Unit.INSTANCE no matter what the scaffold call does.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the NavHost variant (V = 0); enterTransition is stored in X and the Alignment in d0,
     * which the other constructor uses for onBack.
     */
    public h_2(NavHostController navHostController, String startDestination, Modifier modifier, Alignment alignment, String route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 builder, int changed, int defaults) {
        this.V = 0;
        this.b0 = navHostController;
        this.Y = startDestination;
        this.W = modifier;
        this.d0 = alignment;
        this.c0 = route;
        this.X = enterTransition;
        this.e0 = exitTransition;
        this.f0 = popEnterTransition;
        this.g0 = popExitTransition;
        this.o0 = builder;
        this.Z = changed;
        this.a0 = defaults;
    }
}

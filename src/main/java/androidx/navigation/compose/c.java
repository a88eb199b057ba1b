/*
 * One Function1 class whose integer tag, fixed at construction, picks which static function
 * receives the argument, letting a single class stand for many different functions. Tag 0 expects
 * CreationExtras, tag 7 a NavBackStackEntry, and every other tag an
 * AnimatedContentTransitionScope.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

// Runs one of several single-argument navigation lambdas, chosen by V.
public final class c implements Function1 {
    /**
     * Read on every invoke and never changed after construction.
     */
    public final int V;

    public c(int i) {
        this.V = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Each case casts p1 to the type its target takes, so pairing a tag with the wrong
        // argument type throws ClassCastException.
        switch (this.V) {
            case 0:
                return NavBackStackEntryProviderKt.a((CreationExtras) p1);
            case 1:
                return NavHostKt.t((AnimatedContentTransitionScope) p1);
            case 2:
                return NavHostKt.s((AnimatedContentTransitionScope) p1);
            case 3:
                return NavHostKt.q((AnimatedContentTransitionScope) p1);
            case 4:
                return NavHostKt.j((AnimatedContentTransitionScope) p1);
            case 5:
                return NavHostKt.y((AnimatedContentTransitionScope) p1);
            case 6:
                return NavHostKt.A((AnimatedContentTransitionScope) p1);
            case 7:
                return NavHostKt.c((NavBackStackEntry) p1);
            case 8:
                return NavHostKt.w((AnimatedContentTransitionScope) p1);
            case 9:
                return NavHostKt.k((AnimatedContentTransitionScope) p1);
            case 10:
                return NavHostKt.p((AnimatedContentTransitionScope) p1);
            case 11:
                return NavHostKt.a((AnimatedContentTransitionScope) p1);
            case 12:
                return NavHostKt.B((AnimatedContentTransitionScope) p1);
            // Any tag not matched above, including 13 and negative values, lands here; for
            // example, new c(13) and new c(-1) both call NavHostKt.o.
            default:
                return NavHostKt.o((AnimatedContentTransitionScope) p1);
        }
    }
}

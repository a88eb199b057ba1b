/*
 * Dispatches a Compose (Composer, Int) call to one of three content composables picked by
 * selector. Each gets the stored NavHostController, router and changed mask. It follows the same
 * pattern as AppScreenContent but also carries a NavHostController into every target.
 */
package com.ralronex.listener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.ralronex.userauth.AuthAppKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavScreenContent implements Function2 {
    // Selects which composable this instance renders
    public final int selector;
    public final NavHostController navController;
    public final String router;
    public final int changed;

    /**
     * Arguments arrive as navController, router, changed, selector, so the selector comes last, as
     * in AppScreenContent.
     */
    public NavScreenContent(NavHostController navController, String router, int changed, int selector) {
        this.selector = selector;
        this.navController = navController;
        this.router = router;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // If the first argument is not a Composer, this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // Only 0 and 1 are named, and any other selector renders AuthAppKt.content. As in
        // AppScreenContent, the flags argument is ignored and changed | 1 forces recomposition.
        switch (this.selector) {
            case 0:
                CourseAppKt.Content(this.navController, this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ListenerAppKt.Content(this.navController, this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AuthAppKt.content(this.navController, this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps the Navigation NavHost in the app theme, publishes the controller through
 * LocalNavController, and applies one set of transitions to every destination in the graph built
 * by `builder`.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.briroza.compose.core.ui.theme.RalroNexTheme

@Composable
fun SYNavHost(
    navController: NavHostController,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit
) {
    RalroNexTheme(false) {
        // Providing the controller here lets any screen in the graph read it from
        // LocalNavController rather than receiving it as a parameter.
        CompositionLocalProvider(LocalNavController provides navController) {
            // Each transition lambda is remembered so NavHost gets the same instance across
            // recompositions instead of a new lambda each time.
            val enterTransition =
                remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition> {
                    {
                        // Forward navigation: the new page fades in over 250 ms while sliding in
                        // from the right edge toward the left over 300 ms.
                        fadeIn(tween(250)) + slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(300)
                        )
                    }
                }
            // The covered page only fades out over 250 ms, without sliding.
            val exitTransition =
                remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition> {
                    { fadeOut(animationSpec = tween(250)) }
                }
            // On back navigation the revealed page fades in and grows from 90% to full size with
            // default specs.
            val popEnterTransition =
                remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition> {
                    { fadeIn() + scaleIn(initialScale = 0.9f) }
                }
            val popExitTransition =
                remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition> {
                    {
                        // The popped page fades out while sliding off to the right over 300 ms,
                        // mirroring the forward enter.
                        fadeOut(animationSpec = tween(250)) + slideOutOfContainer(
                            AnimatedContentTransitionScope.SlideDirection.Right,
                            animationSpec = tween(300),
                        )
                    }
                }
            NavHost(
                navController = navController,
                startDestination = startDestination,
                enterTransition = enterTransition,
                exitTransition = exitTransition,
                popEnterTransition = popEnterTransition,
                popExitTransition = popExitTransition,
                builder = builder
            )
        }
    }
}

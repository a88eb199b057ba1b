/*
 * Holds the same pair of shared composable lambdas as the registered-screen holder: a classic
 * refresh header fed the swipe-refresh state and a 36 dp trailing list spacer. Only the integers
 * passed first to composableLambdaInstance differ, so the two objects stay distinct.
 */
package com.ralronex.registration.ui.registered

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

object ComposableSingletonsUnregisteredScreenKt {
    /**
     * Must stay above refreshHeader, because object initializers run top to bottom and a later
     * declaration would still be null when wrapped.
     */
    private val refreshHeaderContent: @Composable (UltraSwipeRefreshState) -> Unit =
        { ClassicRefreshHeader(it) }

    /**
     * Takes LazyItemScope as receiver, so it can only be emitted as an item inside a lazy list.
     */
    private val bottomSpacerContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(36.dp)) }

    // Pull-to-refresh header indicator
    val refreshHeader: ComposableLambda =
        composableLambdaInstance(-1620615925, false, refreshHeaderContent)

    // Blank space at the end of the list
    val bottomSpacer: ComposableLambda =
        composableLambdaInstance(-1552916084, false, bottomSpacerContent)
}

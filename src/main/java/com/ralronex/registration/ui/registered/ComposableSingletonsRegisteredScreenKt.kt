/*
 * Keeps one shared instance each of two composable lambdas for a refreshable list: a classic
 * pull-to-refresh header drawn from the given UltraSwipeRefreshState, and a 36 dp spacer placed as
 * a lazy list item. Each private lambda is wrapped once by composableLambdaInstance, and callers
 * reuse the resulting public objects.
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

object ComposableSingletonsRegisteredScreenKt {
    /**
     * Declared above refreshHeader because object properties initialize in declaration order, and
     * moving it below would hand null to the wrapper.
     */
    private val refreshHeaderContent: @Composable (UltraSwipeRefreshState) -> Unit =
        { ClassicRefreshHeader(it) }

    /**
     * Same ordering rule applies here, since bottomSpacer below reads this value during
     * initialization.
     */
    private val bottomSpacerContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(36.dp)) }

    // Pull-to-refresh header indicator
    val refreshHeader: ComposableLambda =
        composableLambdaInstance(1116224778, false, refreshHeaderContent)

    // Blank space at the end of the list
    val bottomSpacer: ComposableLambda =
        composableLambdaInstance(487084585, false, bottomSpacerContent)
}

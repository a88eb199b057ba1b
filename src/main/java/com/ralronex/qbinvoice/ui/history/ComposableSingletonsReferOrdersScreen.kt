/*
 * Holds two lazy-list spacer lambdas as singleton values, created once and reused.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable lambdas used by ReferOrdersScreen.kt
object ComposableSingletonsReferOrdersScreenKt {

    /**
     * 15 dp gap as a lazy list item.
     */
    val firstSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(15.dp))
    }

    /**
     * 26 dp gap, larger than the first spacer.
     */
    val secondSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(26.dp))
    }
}

/*
 * Defines one shared lazy-list item content that renders an 86 dp tall blank spacer.
 */
package com.ralronex.registration.ui.address

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A top-level val holds one lambda instance for every caller.
 */
val addressListSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(86.dp))
}

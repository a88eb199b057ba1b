/*
 * Private holder whose composable builds a full-width Modifier and returns nothing.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CollapsingAppBarBackgroundPlaceable {

    @Composable
    fun contentBackgroundPlaceable() {
        Modifier.fillMaxWidth()
    }
}

/*
 * Private holder for a Content composable whose body emits nothing.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.runtime.Composable

private class CollapsingAppBarContentPlaceable {

    @Composable
    fun Content() {

    }
}

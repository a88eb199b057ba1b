/*
 * Draws a 0.5 dp horizontal divider in the theme's outline color; the caller's modifier sets its
 * length, padding and placement.
 */
package com.briroza.compose.core.ui.components.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WeDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outline,
    )
}

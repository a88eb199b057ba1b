/*
 * Adds a modifier step supplied by the caller, then a rounded background that defaults to the
 * theme surface color and 10 dp corners.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.roundedBackground(
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    cornerRadius: RoundedCornerShape = RoundedCornerShape(10.dp),
    clickable: (Modifier.() -> Modifier) = { clip(cornerRadius) }
): Modifier {
    // The clickable lambda runs first, and its default clips to cornerRadius, so a replacement
    // lambda drops that clip unless it adds one.
    return this
        .clickable()
        .background(backgroundColor, cornerRadius)
}

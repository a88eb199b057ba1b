/*
 * Loads a drawable resource once per resource id and returns it as a Painter that stretches it to
 * fill, as for nine-patch backgrounds.
 */
package com.briroza.compose.core.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

@Composable
fun rememberNinePatchDrawable(@DrawableRes resId: Int): Painter {
    val context = LocalContext.current
    // Keyed on resId only, so a changed context or theme alone does not reload the drawable.
    return remember(resId) {
        val drawable = ResourcesCompat.getDrawable(context.resources, resId, context.theme)!!
        DrawablePainterCompat(drawable)
    }
}

/*
 * Shows the loading icon spinning one full turn per second with linear easing while enabled is
 * true, and holds it at zero rotation otherwise.
 */
package com.briroza.compose.core.ui.components.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.briroza.compose.core.R

@Composable
public fun WeLoading(size: Dp, tint: Color, enabled: Boolean = true) {
    // The transition keeps running while this stays composed, even when enabled is false; only the
    // rotation that is applied is switched off.
    val infiniteTransition = rememberInfiniteTransition("")
    // The angle runs from 0 to 360 over 1,000 ms and then restarts at 0, so the spin never
    // reverses; at 250 ms it reads 90 degrees.
    val angle = infiniteTransition.animateFloat(
        0f,
        360f,
        animationSpec = infiniteRepeatable(
            tween(1_000, easing = LinearEasing), repeatMode = RepeatMode.Restart
        ),
        label = "WeLoadingAnimation"
    )

    // While enabled, angle.value is read during composition, so the icon recomposes on every
    // animation frame.
    Icon(
        painter = painterResource(R.drawable.ic_loading),
        contentDescription = "loading",
        modifier = Modifier
            .size(size)
            .rotate(if (enabled) angle.value else 0f),
        tint = tint,
    )
}

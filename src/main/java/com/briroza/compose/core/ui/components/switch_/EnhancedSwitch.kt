/*
 * Draws a two-state switch whose value is owned by the caller. Taps and drags only report a new
 * value through onCheckedChange, and the thumb moves when checked changes. One float, 0 for off
 * and 1 for on, holds the thumb target: checked sets it, or a drag writes to it directly. A spring
 * animation follows that float, and the animated value both places the thumb and blends the track
 * color. An isDragging flag stops incoming checked changes from moving the thumb while a finger is
 * on it.
 */
package com.briroza.compose.core.ui.components.switch_

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The default colors read MaterialTheme, so they resolve from the theme in effect where the switch
 * is composed.
 */
@Composable
fun EnhancedSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = DefaultSwitchColors(
        Color.White,
        Color.White,
        MaterialTheme.colorScheme.primary,
        MaterialTheme.colorScheme.outline,
        Color.White.copy(alpha = 0.38f),
        Color.White.copy(alpha = 0.38f),
        MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
        MaterialTheme.colorScheme.outline.copy(alpha = 0.12f),
    ),
    dimensions: SwitchDimensions = SwitchDefaults.defaultDimensions()
) {
    // Both ends of the track blend are resolved up front for the current enabled value. The
    // checked argument here is fixed and does not follow the switch state.
    val checkedTrackColor = colors.getTrackColor(enabled, true).value
    val uncheckedTrackColor = colors.getTrackColor(enabled, false).value

    // 使用mutableFloatState管理拇指位置
    val animatedPosition = remember { mutableFloatStateOf(if (checked) 1f else 0f) }

    // 动画驱动
    val animatedValue by animateFloatAsState(
        targetValue = animatedPosition.floatValue,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow
        ),
        label = "thumb_animation"
    )

    // 颜色插值
    val trackColor by remember(uncheckedTrackColor, checkedTrackColor) {
        // This is rebuilt only when either end color changes. lerp goes from the unchecked color
        // at 0 to the checked color at 1, so a thumb halfway across gives an even mix.
        derivedStateOf {
            lerp(uncheckedTrackColor, checkedTrackColor, animatedValue)
        }
    }

    // 拖动状态
    val isDragging = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // This is the full thumb travel in pixels. A drag of dragAmount.x pixels moves the position by
    // dragAmount.x / offsetX, so 6px over a 24px travel adds 0.25.
    val offsetX = with(density) {
        dimensions.thumbOffset.toPx()
    }

    // 当状态改变时更新动画位置
    LaunchedEffect(checked) {
        // While a drag is in progress the finger owns the position, so an external checked change
        // does not snap the thumb away.
        if (!isDragging.value) {
            animatedPosition.floatValue = if (checked) 1f else 0f
        }
    }

    // 处理手势
    Box(
        modifier = modifier
            .pointerInput(checked, enabled) {
                // Keyed on checked and enabled so the handler restarts and its lambdas see the
                // current checked value. When the switch is disabled, no handler is installed.
                if (enabled) {
                    detectDragGestures(
                        onDragStart = { isDragging.value = true },
                        onDragEnd = {
                            val newState = animatedPosition.floatValue > 0.5f
                            if (newState != checked) {
                                // A change is reported only when the release side differs: from
                                // off, a position of 0.7 reports true. The thumb is then reset to
                                // the current checked end, and the LaunchedEffect moves it once
                                // the caller passes the new value.
                                onCheckedChange(newState)
                            }
                            isDragging.value = false
                            animatedPosition.floatValue = if (checked) 1f else 0f
                        },
                        onDragCancel = {
                            isDragging.value = false
                            animatedPosition.floatValue = if (checked) 1f else 0f
                        },
                        onDrag = { _, dragAmount ->
                            val newPosition = (animatedPosition.floatValue +
                                    dragAmount.x /offsetX
                                    ).coerceIn(0f, 1f)
                            animatedPosition.floatValue = newPosition
                        }
                    )
                }
            }
            .pointerInput(checked, enabled) {
                if (enabled) {
                    // Taps never move the thumb themselves. They request the opposite state and
                    // rely on checked changing.
                    detectTapGestures(
                        onTap = {
                            val newState = !checked
                            onCheckedChange(newState)
                        }
                    )
                }
            }
            .semantics {
                // Exposes the switch role and on/off state to accessibility services, following
                // checked rather than the thumb position.
                role = Role.Switch
                toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
            },
        contentAlignment = Alignment.Center
    ) {
        // 轨道
        Box(
            modifier = Modifier
                .size(dimensions.trackWidth, dimensions.trackHeight)
                .background(trackColor, dimensions.trackShape),
            contentAlignment = Alignment.TopStart
        ) {
            // 拇指
            Box(
                modifier = Modifier
                    .padding(dimensions.thumbPadding)
                    .requiredSize(dimensions.thumbSize)
                    .offset {
                        // The offset is the animated fraction times the travel, rounded, so 0.5 ×
                        // 24px gives 12. The bouncy spring may briefly overshoot the 0..1 range.
                        IntOffset(
                            ((animatedValue  *offsetX)).roundToInt(),
                            0
                        )
                    }
                    .background(
                        colors.getThumbColor(enabled, checked).value,
                        dimensions.thumbShape
                    )
            )
        }
    }
}

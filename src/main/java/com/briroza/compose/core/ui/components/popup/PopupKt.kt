/*
 * Shows a bottom panel in a Popup and keeps it composed until its exit animation has ended. A
 * remembered MutableTransitionState follows the visible flag, so AnimatedVisibility can still run
 * the exit after visible turns false. Two remembered ints, the drag offset and the panel's
 * measured height, are shared by the drag callbacks and updateSize: they move the panel and decide
 * on release whether to ask for dismissal.
 */
package com.briroza.compose.core.ui.components.popup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.briroza.compose.core.utils.clickableWithoutRipple

/**
 * A panel that rises from the bottom of the screen over a dimmed mask. A tap on the mask or the
 * back key calls [onDismissRequest]; with [draggable] the panel follows a downward drag and asks
 * to be dismissed once it has been pulled down by a third of its height.
 */
@Composable
fun WePopup(
    visible: Boolean,
    enterTransition: EnterTransition = fadeIn() + slideInVertically { it },
    exitTransition: ExitTransition = fadeOut() + slideOutVertically { it },
    contentPadding: PaddingValues = PaddingValues(16.dp),
    draggable: Boolean = true,
    onDismissRequest: () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable ColumnScope.() -> Unit,
) {
    val transition = remember { MutableTransitionState(false) }
    // Set on every composition so the transition heads toward the new flag; currentState lags
    // behind until the animation finishes.
    transition.targetState = visible
    // Leaves only when the panel is hidden and not animating. After visible turns false,
    // currentState stays true until the exit ends, so the panel slides out before the popup goes.
    if (!transition.currentState && !transition.targetState) return
    val dragOffset = remember { mutableIntStateOf(0) }
    val height = remember { mutableIntStateOf(0) }
    // Focusable only while visible, so a panel that is still sliding out takes no focus or keys.
    Popup(onDismissRequest = onDismissRequest, properties = PopupProperties(focusable = visible)) {
        BackHandler(visible) { onDismissRequest() }
        // While hiding, the mask turns transparent; a tap on it anywhere outside the panel asks
        // for dismissal.
        Box(
            Modifier.fillMaxSize()
                .background(if (visible) Color(0x80000000) else Color.Transparent)
                .clickableWithoutRipple(onClick = onDismissRequest),
            contentAlignment = Alignment.BottomCenter
        ) {
            AnimatedVisibility(transition, enter = enterTransition, exit = exitTransition) {
                // The empty click on the panel takes its taps so they never reach the mask's
                // dismiss handler. On release, with height 900 px an offset of 301 dismisses and
                // 300 does not (900 / 3 = 300), and the offset goes back to 0 either way.
                Column(
                    Modifier.fillMaxWidth()
                        .offset { IntOffset(0, dragOffset.intValue) }
                        .onSizeChanged { height.intValue = it.height }
                        .background(backgroundColor, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .clickableWithoutRipple(onClick = {})
                        .draggable(
                            rememberDraggableState { updateSize(dragOffset, it) },
                            Orientation.Vertical,
                            enabled = draggable,
                            onDragStopped = {
                                if (dragOffset.intValue > height.intValue / 3) onDismissRequest()
                                dragOffset.intValue = 0
                            }
                        )
                        .padding(contentPadding),
                    content = content
                )
            }
        }
    }
}

/** Moves the panel by a drag step, never above its resting place. */
fun updateSize(offset: MutableIntState, delta: Float) {
    // toInt cuts off each step's fraction, and the sum is held at 0 or more: offset 10 with delta
    // -25.7 gives 10 - 25 = -15, stored as 0.
    offset.intValue = (offset.intValue + delta.toInt()).coerceAtLeast(0)
}

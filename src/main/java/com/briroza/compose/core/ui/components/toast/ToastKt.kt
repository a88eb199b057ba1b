/*
 * Shows short centred messages in a Popup. A ToastStateImpl holds the message props and a visible
 * flag. ToastHost draws it, hides it by itself after props.duration milliseconds and passes the
 * look to Toast. rememberToastState gives a composition its own state and host. toastCtrl and the
 * argument-free ToastHost share one process-wide state, so showing through toastCtrl draws nothing
 * unless some composition places ToastHost().
 */
package com.briroza.compose.core.ui.components.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** The mark drawn above a toast's text; LOADING keeps turning until the toast hides. */
enum class ToastIcon { NONE, SUCCESS, FAIL, LOADING }

/** A toast state kept by this composition, with its toast drawn here. */
@Composable
fun rememberToastState(): ToastState {
    // Remembered so the state and its running timer outlive recomposition; the host is composed
    // right here, so the caller needs no separate ToastHost.
    val state = remember { ToastStateImpl() }
    ToastHost(state)
    return state
}

/**
 * A single top-level instance, created once and never replaced, that every toastCtrl caller
 * shares.
 */
private val sharedToast = ToastStateImpl()

/** The toast state that [ToastHost] without arguments draws. */
@Composable
fun toastCtrl(): ToastState = sharedToast

@Composable
fun ToastHost() = ToastHost(sharedToast)

@Composable
internal fun ToastHost(state: ToastStateImpl) {
    // Nothing is drawn until props are set, nor once visible drops to false.
    val props = state.props.value ?: return
    if (!state.visible.value) return
    // Keyed on props, so new props cancel the running wait and start a fresh one, giving each
    // message its full duration.
    LaunchedEffect(props) {
        kotlinx.coroutines.delay(props.duration)
        state.visible.value = false
    }
    // Passed as not dismissible, so the toast goes away only on its timer. With mask set, a
    // translucent black covers the screen.
    Toast(true, props.title, props.icon, if (props.mask) Color(0x66000000) else Color.Transparent, false) {
        state.visible.value = false
    }
}

/** A dark rounded box centred on the screen; a mask colour other than transparent covers what lies under it. */
@Composable
fun Toast(
    visible: Boolean,
    message: String,
    icon: ToastIcon,
    containerColor: Color,
    dismissible: Boolean,
    onDismiss: () -> Unit
) {
    if (!visible) return
    // Focusable only when dismissible, and onDismissRequest forwards to onDismiss only then, so a
    // non-dismissible toast ignores back and outside taps.
    Popup(
        alignment = Alignment.Center,
        onDismissRequest = { if (dismissible) onDismiss() },
        properties = PopupProperties(focusable = dismissible)
    ) {
        Box(Modifier.fillMaxSize().background(containerColor), contentAlignment = Alignment.Center) {
            Column(
                Modifier.widthIn(max = 240.dp)
                    .background(Color(0xCC000000), RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Icons are 36dp and the spinner 32dp. NONE leaves only the text, so the column's
                // 8dp spacing is not added above it.
                when (icon) {
                    ToastIcon.SUCCESS -> Icon(Icons.Filled.Check, null, Modifier.size(36.dp), tint = Color.White)
                    ToastIcon.FAIL -> Icon(Icons.Filled.Close, null, Modifier.size(36.dp), tint = Color.White)
                    ToastIcon.LOADING -> CircularProgressIndicator(Modifier.size(32.dp), color = Color.White)
                    ToastIcon.NONE -> Unit
                }
                Text(message, color = Color.White, fontSize = 15.sp, textAlign = TextAlign.Center)
            }
        }
    }
}

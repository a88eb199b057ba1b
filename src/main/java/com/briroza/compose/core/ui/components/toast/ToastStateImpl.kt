/*
 * Publishes toast requests into Compose state. Observers read props and visible.
 */
package com.briroza.compose.core.ui.components.toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.time.Duration

internal class ToastStateImpl : ToastState {

    val visible: MutableState<Boolean> = mutableStateOf(false)

    val props: MutableState<ToastProps?> = mutableStateOf(null)

    override fun show(title: String, icon: ToastIcon, duration: Duration, mask: Boolean) {
        props.value = ToastProps(title, icon, duration, mask)
        // Props is set before visible. A reader that reacts to visibility therefore finds the new
        // request's settings.
        visible.value = true
    }
}

package com.briroza.compose.core.ui.components.toast

import androidx.compose.runtime.Stable
import com.briroza.compose.core.data.ToastData
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Stable
interface ToastState {
    /**
     * Defaults give no icon, 1.5 seconds on screen and no mask.
     */
    fun show(
        title: String,
        icon: ToastIcon = ToastIcon.NONE,
        duration: Duration = 1500.milliseconds,
        mask: Boolean = false
    )

    /** Shows a view model's toast: its title, icon, duration and mask. */
    fun show(data: ToastData) = show(data.title ?: "", data.icon, data.duration, data.mask)
}

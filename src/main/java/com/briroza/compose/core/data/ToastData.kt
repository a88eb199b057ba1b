/*
 * Describes a toast's title, icon, display time and mask flag, and hands it to a show callback at
 * most once per assigned title.
 */
package com.briroza.compose.core.data

import androidx.compose.runtime.Stable
import com.briroza.compose.core.ui.components.toast.ToastIcon
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Stable
data class ToastData(
    var title: String? = null,
    val icon: ToastIcon = ToastIcon.NONE,
    val duration: Duration = 1500.milliseconds,
    val mask: Boolean = false,
) {
    /**
     * Null or empty titles are skipped; after showing, the title is cleared, so repeat calls do
     * nothing until a new title is set.
     */
    fun needShowToast(showAction: (ToastData) -> Unit) {
        if (!title.isNullOrEmpty()) {
            showAction(this)
            title = null
        }
    }
}

/*
 * Carries one toast request's settings as a single immutable value.
 */
package com.briroza.compose.core.ui.components.toast

import kotlin.time.Duration

internal data class ToastProps(
    val title: String,
    val icon: ToastIcon,
    val duration: Duration,
    val mask: Boolean,
)

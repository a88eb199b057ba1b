/*
 * Holds a ripple-free click modifier, locale-aware two-decimal formatting and clamped list lookup.
 */
package com.briroza.compose.core.utils

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import java.util.Locale

fun Modifier.clickableWithoutRipple(
    enabled: Boolean = true,
    onClick: () -> Unit
) = composed {
    this.combinedClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

fun Float.formatTwoDecimals() = "%.2f".format(Locale.getDefault(), this)

/**
 * Out-of-range indices clamp to the ends: for a three-item list, -1 gives the first item and 5
 * gives the last. Only an empty list gives null.
 */
fun <T> List<T>.getElementSafely(index: Int): T? = when {
    isEmpty() -> null
    index < 0 -> this[0]
    index >= size -> this.last()
    else -> this[index]
}

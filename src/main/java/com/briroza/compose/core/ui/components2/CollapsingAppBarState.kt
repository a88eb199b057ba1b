/*
 * Empty @Stable class; its empty companion lets extension functions attach to
 * CollapsingAppBarState.Companion.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.runtime.Stable

@Stable
class CollapsingAppBarState {
    companion object
}

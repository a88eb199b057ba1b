/*
 * Derives app bar colors from the Material 3 top app bar defaults. The container colors come from
 * those defaults, and the scheme's onSurface is used for the navigation icon, the title and the
 * actions.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

object AppBarDefaults {
    /**
     * Rebuilt whenever the color scheme changes; later calls with the same scheme return the
     * colors built from it.
     */
    private var cachedColors: AppBarColors? = null
    /**
     * Both cache fields live in a singleton, so every caller in the process shares one cache
     * entry.
     */
    private var cachedScheme: ColorScheme? = null

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun defaultAppBarColors(): AppBarColors {
        val scheme = MaterialTheme.colorScheme
        // takeIf returns the cached colors only when the stored scheme equals the current one. A
        // null cache or a different scheme falls through to run, which builds new colors.
        return cachedColors?.takeIf { cachedScheme == scheme } ?: run {
            val defaultColors = TopAppBarDefaults.topAppBarColors()
            val contentColor = MaterialTheme.colorScheme.onSurface
            AppBarColors(
                containerColor = defaultColors.containerColor,
                scrolledContainerColor = defaultColors.scrolledContainerColor,
                navigationIconContentColor = contentColor,
                titleContentColor = contentColor,
                actionIconContentColor = contentColor
            ).also {
                // Both fields are written together after building, so the next call with an equal
                // scheme returns this same object.
                cachedColors = it
                cachedScheme = scheme
            }
        }
    }
}

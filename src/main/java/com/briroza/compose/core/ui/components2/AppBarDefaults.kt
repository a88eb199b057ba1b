package com.briroza.compose.core.ui.components2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

object AppBarDefaults {
    /**
     * Set on the first call and never cleared, so every later call returns the colors built from
     * that first theme.
     */
    private var cachedColors: AppBarColors? = null

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun defaultAppBarColors(): AppBarColors {
        return cachedColors ?: run {
            val defaultColors = TopAppBarDefaults.topAppBarColors()
            val contentColor = MaterialTheme.colorScheme.onSurface
            AppBarColors(
                containerColor = defaultColors.containerColor,
                scrolledContainerColor = defaultColors.scrolledContainerColor,
                navigationIconContentColor = contentColor,
                titleContentColor = contentColor,
                actionIconContentColor = contentColor
            ).also { cachedColors = it }
        }
    }
}

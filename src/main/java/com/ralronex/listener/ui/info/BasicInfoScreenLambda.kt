/*
 * Wraps BasicInfoScreen in a composable lambda; remember keeps one no-op click handler across
 * recompositions.
 */
package com.ralronex.listener.ui.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val basicInfoScreenLambda = @Composable {
    BasicInfoScreen(
        onRealNameCertificationClick = remember { {} }
    )
}

/*
 * Stored composable lambda whose only work is rendering dataBoardScreen.
 */
package com.ralronex.qbbenefit.ui.databoard

import androidx.compose.runtime.Composable

val `dataBoardPreviewLambda`: @Composable () -> Unit = @Composable {
    dataBoardScreen()
}

/*
 * Holds a composable lambda showing SelectFileTypePop in image mode with no-op callbacks.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.runtime.Composable

val selectFileTypePopLambda: @Composable () -> Unit = {
    SelectFileTypePop(
        isImageType = true,
        enable = {},
        toWord = {},
        toPDF = {}
    )
}

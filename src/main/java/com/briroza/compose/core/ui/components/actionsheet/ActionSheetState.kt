/*
 * Keeps whether an action sheet is shown as Compose state, so writing visible recomposes its
 * readers. rememberActionSheetState keeps one instance across recompositions, and it starts
 * hidden.
 */
package com.briroza.compose.core.ui.components.actionsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Whether a screen's action sheet is shown. */
@Stable
class ActionSheetState {
    var visible by mutableStateOf(false)
}

@Composable
fun rememberActionSheetState(): ActionSheetState = remember { ActionSheetState() }

/*
 * Holds an immutable snapshot of the unregistered-exams screen; the view model swaps in copies,
 * and refresh lets the screen ask for a reload.
 */
package com.ralronex.registration.ui.registered

import androidx.compose.runtime.Stable
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.registration.data.UnregisterData

@Stable
data class UnregisteredUiState(
    val pageState: PageState,
    val isRefreshing: Boolean,
    val refresh: () -> Unit,
    val data: List<UnregisterData>,
)

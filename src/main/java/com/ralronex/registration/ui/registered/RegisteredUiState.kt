/*
 * Holds what the registered list page renders: page state, refresh flag, refresh action and
 * RegisteredData items.
 */
package com.ralronex.registration.ui.registered

import androidx.compose.runtime.Stable

import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.registration.data.RegisteredData

@Stable
data class RegisteredUiState(
    val pageState: PageState,
    val isRefreshing: Boolean,
    val refresh: () -> Unit,
    val data: List<RegisteredData>
)

/*
 * Immutable page state for the address list: the load status, the entries and the reload callback
 * the screen invokes.
 */
package com.ralronex.registration.ui.address

import androidx.compose.runtime.Stable
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.registration.data.ReceivingInfo

@Stable
data class RegisteredUiState(
    val pageState: PageState,
    val refresh: () -> Unit,
    val data: List<ReceivingInfo>,
)

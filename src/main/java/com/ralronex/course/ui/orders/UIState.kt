/*
 * Immutable snapshot rendered by the orders screen: page status, refresh flag, orders and a
 * refresh callback.
 */
package com.ralronex.course.ui.orders

import androidx.compose.runtime.Stable
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.course.data.Order

@Stable
data class UIState(
    val pageState: PageState,
    val refreshing: Boolean,
    val orders: List<Order>,
    val refresh: () -> Unit
)

/*
 * Turns the order response into the next UIState, and both outcomes end refreshing. On success the
 * orders are replaced. On failure with no orders the error page is shown, while existing orders
 * are kept and a toast is shown.
 */
package com.ralronex.course.ui.orders

import android.widget.Toast
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.course.data.Order

internal class RequestDataSubscriber(
    private val viewModel: ClassroomOrderViewModel
) : CommonSubscriber<BaseEntity<List<Order>>>() {
    /**
     * An empty list selects the empty page instead of the content page.
     */
    override fun handleSuccess(entity: BaseEntity<List<Order>>) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            pageState = if (entity.data.isEmpty()) PageState.Empty else PageState.Content,
            refreshing = false,
            orders = entity.data
        )
    }

    override fun handleError(e: ApiException) {
        // Whether orders are already loaded decides if the failure replaces the page or is only
        // reported.
        viewModel.uiState.value = if (viewModel.uiState.value.orders.isEmpty()) {
            viewModel.uiState.value.copy(pageState = PageState.Error, refreshing = false)
        } else {
            // Shows an empty message when the error has none.
            ToastUtil.showToast(Toast.LENGTH_SHORT, e.errorMessage ?: "")
            viewModel.uiState.value.copy(refreshing = false)
        }
    }
}

package com.ralronex.listener.ui.order

import com.king.ultraswiperefresh.UltraSwipeRefreshState

/**
 * 将 ViewModel 的 isLoading 状态同步到 UltraSwipeRefreshState
 */
fun syncRefreshState(
    refreshState: UltraSwipeRefreshState,
    viewModel: OrderDetailViewModel
) {
    // 这是一个同步操作，它将 ViewModel 的 isLoading 状态直接设置到 UI 的 refreshState
    refreshState.isRefreshing = viewModel.isLoading.value
}

/*
 * Applies the privacy-list response to the shared view model: success replaces the whole list and
 * picks Empty or Content, while failure keeps any loaded entries and shows a toast.
 */
package com.ralronex.listener.ui.privacy

import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.PrivacyInfo

class PrivacyListSubscriber(
    private val viewModel: PrivacyListViewModel
) : CommonSubscriber<BaseEntity<List<PrivacyInfo>>>() {

    override fun handleSuccess(t: BaseEntity<List<PrivacyInfo>>?) {
        viewModel.isLoading.value = false
        viewModel.privacyList.clear()
        // A null response or null data leaves the list empty, so the page becomes Empty.
        t?.data?.let { viewModel.privacyList.addAll(it) }
        viewModel.pageState.value = if (viewModel.privacyList.isEmpty()) PageState.Empty else PageState.Content
    }

    override fun handleError(e: ApiException) {
        viewModel.isLoading.value = false
        // Error replaces the page only when nothing is loaded, so earlier content stays visible
        // after a failed refresh.
        if (viewModel.privacyList.isEmpty()) {
            viewModel.pageState.value = PageState.Error
        }
        ToastUtil.showToast(0, e.errorMessage)
    }
}

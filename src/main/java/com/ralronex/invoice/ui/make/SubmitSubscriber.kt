/*
 * Reports the create request's outcome back to MakeInvoiceViewModel. An error becomes a plain
 * toast with the server message. Success shows a short success toast and sets submitted, which the
 * screen observes.
 */
package com.ralronex.invoice.ui.make

import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import kotlin.time.Duration.Companion.seconds

class SubmitSubscriber(private val viewModel: MakeInvoiceViewModel) :
    CommonSubscriber<BaseEntity<Any>>() {
    override fun handleError(e: ApiException) {
        viewModel.showToast(e.displayMessage)
    }

    override fun handleSuccess(entity: BaseEntity<Any>?) {
        // Copying keeps the rest of the loading toast's data and switches only the title, the icon
        // and a one-second duration.
        viewModel.toastState.value = viewModel.toastState.value.copy(
            title = "提交成功",
            icon = ToastIcon.SUCCESS,
            duration = 1.seconds,
        )
        // Setting submitted tells the screen to show the success popup.
        viewModel.submitted.value = true
    }

}

/*
 * Receives the result of the invoice submission and reports it through the view model. An error
 * shows the exception's display message as a toast. Success turns the toast into a one-second
 * success notice and sets submitSucceeded.
 */
package com.ralronex.qbinvoice.ui.make

import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import kotlin.time.Duration.Companion.seconds

class MakeInvoiceSubmitSubscriber(private val viewModel: MakeInvoiceViewModel) : CommonSubscriber<BaseEntity<Any?>>() {

    override fun handleError(e: ApiException?) {
        viewModel.showToast(e!!.displayMessage)
    }

    override fun handleSuccess(response: BaseEntity<Any?>) {
        // Copies the current toast, which validateAndSubmit set to a masked loading toast, so
        // fields not listed here, such as mask, carry over.
        viewModel.toastState.value = viewModel.toastState.value.copy(
            title = "提交成功",
            icon = ToastIcon.SUCCESS,
            duration = 1.seconds
        )
        viewModel.submitSucceeded.value = true
    }
}

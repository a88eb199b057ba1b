/*
 * Holds the invoice form state and turns it into a submission request. The screen reads and
 * replaces UIState through uiState, getUiState and setUiState, and the UIState index fields pick
 * entries from the fixed invoiceDataEnum lists. validateAndSubmit checks the form and shows a
 * toast on the first rule that fails. If the form passes, it switches toastState to a masked
 * loading toast and sends the request, and MakeInvoiceSubmitSubscriber then updates toastState and
 * submitSucceeded on the main thread. Factory passes in the orders, which reach the form state
 * half a second after creation.
 */
package com.ralronex.qbinvoice.ui.make

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.RexUtil
import com.ralronex.qbinvoice.data.Enum
import com.ralronex.qbinvoice.data.InvoiceDataEnum
import com.ralronex.qbinvoice.data.Order
import com.ralronex.qbinvoice.data.api.InvoiceApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MakeInvoiceViewModel(val initialOrders: List<Order>)  : ViewModel() {
    init {
        // After 500 ms orders and total are set in the UIState, keeping every other form field
        // as it is.
        viewModelScope.launch {
            delay(500)
            // Reads the state at update time, so edits made during the delay survive. The sum is
            // taken as Double before narrowing to Float; for example, amounts 10.5 and 4.25 give a
            // totalAmount of 14.75.
            setUiState(
                getUiState().copy(
                    orders = initialOrders,
                    totalAmount = initialOrders.sumOf { it.availableAmount.toDouble() }.toFloat()
                )
            )
        }
    }

    /**
     * The UIState index fields select entries from these lists by position. Each entry's code goes
     * into the request, and the title type code ENTERPRISE also drives validation.
     */
    val invoiceDataEnum = InvoiceDataEnum(
        listOf(
            Enum(
                code = "信息服务费",
                msg= "信息服务费"
            )
        ),
        listOf(
            Enum(
                code = "ELECTRONIC_NORMAL",
                msg = "增值税普通发票"
            )
        ),
        listOf(
            Enum(
                code = "PERSONAL",
                msg = "个人"
            ),
            Enum(
                code = "ENTERPRISE",
                msg = "企业"
            )
        )
    )

    /**
     * Returns a new list of display texts in list order, so position i matches contextTypeIndex i.
     */
    fun getInvoiceContextMessages(): ArrayList<String> {
        return ArrayList(invoiceDataEnum.invoiceContext.map { it.msg })
    }

    /**
     * Positions in the returned list match titleTypeIndex.
     */
    fun getTitleTypeMessages(): ArrayList<String> {
        return ArrayList(invoiceDataEnum.titleType.map { it.msg })
    }

    /**
     * Set to true only by the submit subscriber on success; nothing here resets it.
     */
    val submitSucceeded = mutableStateOf(false)
    /**
     * showToast replaces this state wholesale, while the loading and success updates copy it so
     * that the other fields are kept.
     */
    val toastState = mutableStateOf(com.briroza.compose.core.data.ToastData())
    @Stable
    data class UIState(
        val pageState: PageState = PageState.Content,
        val taxpayerName: String = "",
        val taxpayerCode: String = "",
        val receiveEmail: String = "",
        val invoiceTypeIndex: Int = 0,
        val contextTypeIndex: Int = 0,
        val titleTypeIndex: Int = 0,
        val invoiceRemarkValue: String = "",
        val totalAmount: Float = 0f,
        val orders: List<Order> = emptyList()
    )

    /**
     * setUiState replaces the whole value, so a caller copies the current state to change one
     * field.
     */
    val uiState = mutableStateOf(UIState())

    fun getUiState(): UIState {
        return uiState.value
    }

    fun setUiState(newState: UIState) {
        uiState.value = newState
    }

    fun showToast(title: String) {
        toastState.value = com.briroza.compose.core.data.ToastData(title = title)
    }

    /**
     * Returns false after showing a message when a rule fails. Returns true once validation
     * passes, and, unless onlyValidate is set, only after starting the request asynchronously, so
     * true does not mean the server accepted the invoice. Each index must be within its list or
     * these lookups throw.
     */
    fun validateAndSubmit(onlyValidate: Boolean): Boolean {
        val invoiceType = invoiceDataEnum.invoiceType[getUiState().invoiceTypeIndex].code
        val titleType = invoiceDataEnum.titleType[getUiState().titleTypeIndex].code
        val content = invoiceDataEnum.invoiceContext[getUiState().contextTypeIndex].code

        // The name is required for both title types; only the toast text differs.
        val titleName = getUiState().taxpayerName.trim()
        if (titleName.isBlank()) {
            showToast(if (titleType == "ENTERPRISE") "请输入企业名称" else "请输入发票抬头")
            return false
        }

        val taxNo = getUiState().taxpayerCode.trim()
        // A tax number is mandatory only for ENTERPRISE, but one entered for PERSONAL is still
        // sent below.
        if (titleType == "ENTERPRISE" && taxNo.isBlank()) {
            showToast("请输入纳税人识别号")
            return false
        }

        val receiverEmail = getUiState().receiveEmail.trim()
        if (receiverEmail.isBlank()) {
            showToast("请输入电子邮箱")
            return false
        }
        // Requires word characters, an @ and at least one dot-separated suffix, so a domain with
        // no dot fails.
        if (!RexUtil.matchesRegex(receiverEmail, "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")) {
            showToast("请检查邮箱地址格式")
            return false
        }

        if (onlyValidate) {
            return true
        }

        // The 120-second masked loading toast stays until the subscriber replaces it.
        toastState.value = toastState.value.copy(
            title = "正在提交",
            icon = ToastIcon.LOADING,
            duration = 120.seconds,
            mask = true
        )

        val params = mutableMapOf<String, Any?>(
            "invoiceType" to invoiceType,
            "titleType" to titleType,
            "content" to content,
            "titleName" to titleName,
            "receiverEmail" to receiverEmail
        )
        // Sends each order's orderId in list order; an empty orders list sends an empty list.
        params["items"] = getUiState().orders.map { it.orderId }
        if (taxNo.isNotBlank()) {
            params["taxNo"] = taxNo
        }
        // Checked untrimmed but sent trimmed, so a whitespace-only remark is left out.
        if (getUiState().invoiceRemarkValue.isNotBlank()) {
            params["remark"] = getUiState().invoiceRemarkValue.trim()
        }

        // Runs the call on the IO scheduler and delivers the result on the main thread, where the
        // subscriber writes Compose state.
        ApiUtil.getInstance().createServerApi(InvoiceApi::class.java).makeInvoice(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(MakeInvoiceSubmitSubscriber(this))
        return true
    }

    /**
     * Hands the orders to the ViewModel at construction. Any other requested class raises
     * IllegalArgumentException.
     */
    class Factory(
        private val initialOrders: List<Order>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MakeInvoiceViewModel::class.java)) {
                return MakeInvoiceViewModel(initialOrders) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

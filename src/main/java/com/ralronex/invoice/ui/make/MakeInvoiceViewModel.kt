/*
 * Backs an invoice form screen. On creation it loads the option dictionaries and, when an
 * invoiceId is given, the existing invoice, then exposes the form through a Compose MutableState
 * holding UIState. The screen reads and writes uiState. submitInvoiceRequest validates it, uploads
 * a proof file to OSS when needed, and posts the form map. SubmitSubscriber reports the result
 * through toastState and submitted. RxJava requests are bridged into coroutines by resuming a
 * suspendCancellableCoroutine continuation from subscriber callbacks. The index fields in UIState
 * only mean something once invoiceDataEnum is loaded, because each one is resolved against its
 * lists.
 */
package com.ralronex.invoice.ui.make

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.utils.uriToString
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.api.RetrofitBusinessApi
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.oss.OssServiceUtil
import com.ralronex.common.utils.oss.bean.OssData
import com.ralronex.invoice.data.InvoiceDataEnum
import com.ralronex.invoice.data.InvoiceDetail
import com.ralronex.invoice.data.api.InvoiceApi
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The constructor arguments only seed the first UIState. invoiceId stays as a property and picks
 * between create mode (null or empty) and edit mode, both when loading and when submitting.
 */
class MakeInvoiceViewModel(
    totalAmount: Float? = null,
    contractIds: List<String>? = null,
    invoiceMajor: String? = null,
    val invoiceId: String? = null

) :
    ViewModel() {


    /**
     * A proof file the user has picked but that is not uploaded yet. submitInvoiceRequest uploads
     * it only when the invoice group code is 1. Its presence also satisfies the proof check.
     */
    var pendingFileUri: Uri? = null

    /**
     * Starts in Loading with empty texts and all three option indexes at 0. The passed-in amount,
     * ids and major fall back to 0f, an empty list and an empty string when null.
     */
    private val uiStateHolder = mutableStateOf(
        UIState(
            PageState.Loading,
            "",
            "",
            "",
            0,
            0,
            0,
            "",
            "",
            "",
            "",
            "",
            totalAmount ?: 0f,
            contractIds ?: emptyList(),
            invoiceMajor ?:"",
            ""
        )
    )
    /**
     * Replaced only when the dictionary request succeeds. The index fields in UIState are
     * positions within its lists.
     */
    var invoiceDataEnum = InvoiceDataEnum()

    //已提交状态用来关闭当前页面
    val submitted = mutableStateOf(false)

    //吐司
    val toastState = mutableStateOf(ToastData())


    /**
     * The steps run in order: dictionaries first, because edit mode maps the detail's codes to
     * indexes in those lists. Any failure shows its reason as a toast and switches the page to
     * Error.
     */
    init {
        viewModelScope.launch {
            val result = getDataEnum()
            if (result is ActionResult.Success) {
                invoiceDataEnum = result.data
                if (invoiceId.isNullOrEmpty()) {
                    //新增
                    uiStateHolder.updatePageState(PageState.Content)
                } else {
                    //编辑状态
                    val editDetailResult = getInvoiceDetail()
                    if (editDetailResult !is ActionResult.Failure) {
                        val invoiceDetail = (editDetailResult as ActionResult.Success<InvoiceDetail>).data
                        // indexOfFirst gives -1 when a stored code is not in the dictionary. At
                        // submit, getOrNull(-1) then yields null, so an unmatched group blocks
                        // submission, while unmatched title or context types fall back to code 0.
                        // The amount and major here override the constructor values.
                        uiStateHolder.value = uiStateHolder.value.copy(
                            pageState = PageState.Content,
                            taxpayerName = invoiceDetail.invoiceUpHead,
                            taxpayerCode = invoiceDetail.dutyParagraph ?: "",
                            receiveEmail = invoiceDetail.invoiceEmail,
                            invoiceTypeIndex = invoiceDataEnum.invoiceGroup.indexOfFirst {
                                it.code == invoiceDetail.invoiceGroup
                            },
                            contextTypeIndex = invoiceDataEnum.invoiceContext.indexOfFirst {
                                it.code == invoiceDetail.invoiceContext
                            },
                            titleTypeIndex = invoiceDataEnum.invoiceTitleType.indexOfFirst {
                                it.code == invoiceDetail.invoiceUpHeadType
                            },
                            addressValue = invoiceDetail.registerAddress,
                            telephoneValue = invoiceDetail.registerPhone,
                            bankValue = invoiceDetail.bankName,
                            bankAccountValue = invoiceDetail.bankAccount,
                            invoiceRemarkValue = invoiceDetail.invoiceRemark ?: "",
                            totalAmount = invoiceDetail.billMoney,
                            invoiceMajor = invoiceDetail.cname,
                            originCollectProof = invoiceDetail.invoiceCollectProof ?: ""
                        )

                    } else {
                        showToast(editDetailResult.reason)
                        uiStateHolder.updatePageState(PageState.Error)
                    }
                }
            } else if (result is ActionResult.Failure) {
                showToast(result.reason)
                uiStateHolder.updatePageState(PageState.Error)
            }
        }


    }

    /**
     * Copies only pageState, so form fields the user already typed survive loading and error
     * transitions.
     */
    private fun MutableState<UIState>.updatePageState(pageState: PageState) {
        value = value.copy(pageState = pageState)
    }

    /**
     * Accessor used by the screen. Setting it replaces the whole UIState, so to change one field,
     * callers copy the current value.
     */
    var uiState: UIState
        get() = uiStateHolder.value
        set(detail) {
            uiStateHolder.value = detail
        }

    /**
     * Turns the dictionary request into a suspend call. The subscriber resumes the continuation
     * once: with Success on the main thread, or with Failure carrying the ApiException code and
     * display message.
     */
    private suspend fun getDataEnum() = suspendCancellableCoroutine<ActionResult<InvoiceDataEnum>> {
        ApiUtil.getInstance().createApi(InvoiceApi::class.java).dictList
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate {
            }
            .subscribe(
                object : CommonSubscriber<BaseEntity<InvoiceDataEnum?>>() {
                    override fun handleError(e: ApiException?) {
                        it.resume(ActionResult.Failure(e!!.code, e.displayMessage))
                    }

                    override fun handleSuccess(data: BaseEntity<InvoiceDataEnum?>?) {
                        it.resume(ActionResult.Success(data?.data!!))
                    }

                },
            )
    }

    //这里的InvoiceDetail是我的发票信息，然后InvoiceDetail作为原始发票信息
    private suspend fun getInvoiceDetail() =
        suspendCancellableCoroutine<ActionResult<InvoiceDetail>> {
            // An empty id would be sent when invoiceId is null, but init calls this only in edit
            // mode, where invoiceId is non-empty.
            ApiUtil.getInstance().createApi(InvoiceApi::class.java).invoiceDetail(invoiceId ?: "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate {
                }
                .subscribe(
                    object : CommonSubscriber<BaseEntity<InvoiceDetail?>>() {
                        override fun handleError(e: ApiException?) {
                            it.resume(ActionResult.Failure(e!!.code, e.displayMessage))
                        }

                        override fun handleSuccess(data: BaseEntity<InvoiceDetail?>?) {
                            it.resume(ActionResult.Success(data?.data!!))
                        }

                    },
                )
        }

    /**
     * Returns the display texts in dictionary order, so a picked position can be stored directly
     * as contextTypeIndex. The group and title getters below follow the same rule for their lists.
     */
    fun getInvoiceContextMessages(): ArrayList<String> {
        return ArrayList(invoiceDataEnum.invoiceContext.map { it.msg })
    }

    fun getInvoiceGroupMessages(): MutableList<String> {
        return ArrayList(invoiceDataEnum.invoiceGroup.map { it.msg })
    }

    fun getInvoiceTitleTypeMessages(): ArrayList<String> {
        return ArrayList(invoiceDataEnum.invoiceTitleType.map { it.msg })
    }


    /**
     * Checks the rules in a fixed order and stops at the first failure with a toast and false.
     * With isSpecial true it only validates and returns without sending anything. Otherwise it
     * returns true as soon as validation passes, while the upload and the request continue
     * asynchronously.
     */
    fun submitInvoiceRequest(isSpecial: Boolean): Boolean {
        // Create mode needs contract ids to attach. Edit mode sends the original invoice id
        // instead.
        if (invoiceId.isNullOrEmpty() && uiStateHolder.value.contractIds.isEmpty()) {
            showToast("缺少订单原始数据")
            return false
        }
        // The group is required. An index outside the list, including -1 from an unmatched edit
        // code, gives null and stops here.
        val invoiceGroupCode = invoiceDataEnum.invoiceGroup.getOrNull(uiStateHolder.value.invoiceTypeIndex)?.code
        if (invoiceGroupCode == null) {
            showToast("缺少发票类型")
            return false
        }
        // Title and context types default to code 0 when unresolved. Title code 0 is the only case
        // where the taxpayer code may stay blank.
        val invoiceTitleTypeCode = invoiceDataEnum.invoiceTitleType.getOrNull(uiStateHolder.value.titleTypeIndex)?.code ?: 0
        val invoiceContextCode = invoiceDataEnum.invoiceContext.getOrNull(uiStateHolder.value.contextTypeIndex)?.code ?: 0
        val name = uiStateHolder.value.taxpayerName.trim()
        if (name.isBlank()) {
            showToast("请输入购方名称")
            return false
        }
        val code = uiStateHolder.value.taxpayerCode.trim()
        if (invoiceTitleTypeCode != 0 && code.isBlank()) {
            showToast("请输入购方税号")
            return false
        }
        val email = uiStateHolder.value.receiveEmail.trim()
        if (email.isBlank()) {
            showToast("请输入电子邮箱")
            return false
        } else if (!RexUtil.matchesRegex(email, "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")) {
            showToast("请检查邮箱地址格式")
            return false
        }
        //代收发票要验证
        if (invoiceGroupCode == 1 && pendingFileUri == null && uiStateHolder.value.originCollectProof.isEmpty()) {
            showToast("请上传代收证明")
            return false
        }
        if (isSpecial) return true
        // This loading toast lasts up to 120 seconds. It is replaced by the success, error or
        // upload failure toast.
        this.toastState.value = toastState.value.copy(
            title = "正在提交",
            icon = ToastIcon.LOADING,
            duration = 120.seconds
        )
        // Insertion-ordered request body. The optional fields below are added trimmed, and only
        // when they are non-blank.
        val map = linkedMapOf<String, Any>(
            "invoiceType" to 0,
            "invoiceGroup" to invoiceGroupCode,
            "invoiceUpHeadType" to invoiceTitleTypeCode,
            "invoiceContext" to invoiceContextCode,
            "invoiceUpHead" to name,
            "invoiceEmail" to email,
            "invoiceFormat" to "PDF",
            "billMoney" to uiStateHolder.value.totalAmount
        )
        // Edit mode sends type 1 plus originInvoiceId in place of contractIds.
        if (invoiceId.isNullOrEmpty()) {
            map["contractIds"] = uiStateHolder.value.contractIds
        } else {
            map["type"] = 1
            map["originInvoiceId"] = invoiceId
        }

        if (code.isNotBlank()) {
            map["dutyParagraph"] = code
        }
        if (uiStateHolder.value.addressValue.isNotBlank()) {
            map["registerAddress"] = uiStateHolder.value.addressValue.trim()
        }
        if (uiStateHolder.value.telephoneValue.isNotBlank()) {
            map["registerPhone"] = uiStateHolder.value.telephoneValue.trim()
        }
        if (uiStateHolder.value.bankValue.isNotBlank()) {
            map["bankName"] = uiStateHolder.value.bankValue.trim()
        }

        if (uiStateHolder.value.bankAccountValue.isNotBlank()) {
            map["bankAccount"] = uiStateHolder.value.bankAccountValue.trim()
        }

        if (uiStateHolder.value.invoiceRemarkValue.isNotBlank()) {
            map["invoiceRemark"] = uiStateHolder.value.invoiceRemarkValue.trim()
        }
        // The upload must finish before the request, because its URL goes into the map. The Rx
        // request then reports through SubmitSubscriber.
        viewModelScope.launch {
            if (invoiceGroupCode == 1) {
                // The stored proof is the default. A newly picked file's URL overrides it. A
                // failed upload stops here without sending, and the failure toast replaces the
                // loading toast.
                map["invoiceCollectProof"] = uiStateHolder.value.originCollectProof
                if (pendingFileUri != null) {
                    val fileUrl = withContext(Dispatchers.IO) { uploadFile(pendingFileUri!!) }
                    if (fileUrl == null) {
                        showToast("上传失败")
                        return@launch
                    }
                    map["invoiceCollectProof"] = fileUrl
                }
            }
            ApiUtil.getInstance().createApi(InvoiceApi::class.java).create(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate {
                }
                .subscribe(
                    SubmitSubscriber(this@MakeInvoiceViewModel),
                )
        }
        return true
    }

    /**
     * Uses the same group lookup as submitInvoiceRequest. Returns false when the index is out of
     * range for the group list.
     */
    fun isSpecialInvoice(): Boolean {
        return invoiceDataEnum.invoiceGroup.getOrNull(uiStateHolder.value.invoiceTypeIndex)?.code == 1
    }

    /**
     * Replaces the whole ToastData, so the icon and duration of an earlier toast, such as the
     * loading one, become whatever ToastData(title) gives.
     */
    fun showToast(title: String) {
        toastState.value = ToastData(title)

    }

    /**
     * Copies just the five optional detail fields from another UIState. Name, codes, indexes and
     * amount stay untouched.
     */
    fun applyDetailFields(detail: UIState) {
        uiStateHolder.value = uiStateHolder.value.copy(
            addressValue = detail.addressValue,
            telephoneValue = detail.telephoneValue,
            bankValue = detail.bankValue,
            bankAccountValue = detail.bankAccountValue,
            invoiceRemarkValue = detail.invoiceRemarkValue
        )
    }

    /**
     * Immutable snapshot of the form. The three index fields are positions in invoiceDataEnum's
     * lists, not codes. originCollectProof holds a proof already stored with the original invoice.
     */
    @Stable
    data class UIState(
        val pageState: PageState,
        val taxpayerName: String,
        val taxpayerCode: String,
        val receiveEmail: String,
        val invoiceTypeIndex: Int,
        val contextTypeIndex: Int,
        val titleTypeIndex: Int,
        val addressValue: String,
        val telephoneValue: String,
        val bankValue: String,
        val bankAccountValue: String,
        val invoiceRemarkValue: String,
        val totalAmount: Float,
        val contractIds: List<String>,
        val invoiceMajor: String,
        val originCollectProof: String
    )


    /**
     * Needed because MakeInvoiceViewModel takes constructor arguments. Any other requested class
     * is rejected with an exception.
     */
    class Factory(
        private val totalAmount: Float?,
        private val contractIds: List<String>?,
        private val invoiceMajor: String?,
        private val invoiceId: String?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MakeInvoiceViewModel::class.java)) {
                return MakeInvoiceViewModel(totalAmount, contractIds, invoiceMajor, invoiceId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }


    /**
     * Returns the uploaded URL, or null when the token request fails. Files go under prod/invoice/
     * followed by the current date as an eight-digit yyyyMMdd string, so uploads are grouped by
     * day.
     */
    private suspend fun uploadFile(uri: Uri): String? {
        // 1. 获取 token
        val ossResult = getOSSToken()
        if (ossResult !is ActionResult.Success) {
            return null
        }
        val app = ApplicationProvider.application()
        val path = uriToString(app, uri)
        val date = SimpleDateFormat("yyyyMMdd").format(Date())
        // 2. 上传到 OSS
        val remotePath = "prod/invoice/$date"
        val url = OssServiceUtil(ossResult.data).uploadUri(remotePath, path, uri)
        return url
    }

    /**
     * The subscriber callbacks run on an io thread rather than the main thread. Resuming still
     * continues the coroutine on its own dispatcher.
     */
    private suspend fun getOSSToken() =
        suspendCancellableCoroutine<ActionResult<OssData>> {
            val api = ApiUtil.getInstance().createCrmApi() as RetrofitBusinessApi
            api.ossAuthority
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    OssTokenSubscriber(it),
                )
        }


}

/*
 * Bundles many small callbacks behind one no-argument function object. The caller pairs a target
 * object with an index, and each call casts the target and runs that index's branch. Most branches
 * refresh or reload a view model or UI state. Others validate and save an address, upload case
 * files, start one-key login, create a debug directory, or hand back an iterator or the target
 * itself.
 */
package com.ralronex.course.ui.orders

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.provider.AliOnekeyLoginProvider
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.invoice.ui.contract.ContractViewModel
import com.ralronex.invoice.ui.contract.InvoiceUIState
import com.ralronex.invoice.ui.history.InvoiceHistoryViewModel
import com.ralronex.listener.data.api.ListenerApi
import com.ralronex.listener.ui.cases.CaseUploadHandler
import com.ralronex.listener.ui.cases.CasesUploadViewModel
import com.ralronex.course.ui.videolist.UIState as VideoListUIState
import com.ralronex.listener.ui.cases.FileType
import com.ralronex.listener.ui.completionrate.CourseCompletionRateListViewModel
import com.ralronex.listener.ui.home.HomeComposeView
import com.ralronex.listener.ui.home.HomePageViewModel
import com.ralronex.listener.ui.listener.ListenerHomePageViewModel
import com.ralronex.listener.ui.order.OrderDetailViewModel
import com.ralronex.listener.ui.report.WeekReportViewModel
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListViewModel
import com.ralronex.qbinvoice.ui.order.OrderViewModel
import com.ralronex.qbinvoice.ui.history.InvoiceHistoryViewModel as QbInvoiceHistoryViewModel
import com.ralronex.qbinvoice.ui.order.InvoiceUIState as QbInvoiceUIState
import com.ralronex.registration.data.api.RegistrationApi
import com.ralronex.registration.ui.address.AddAddressViewModel
import com.ralronex.registration.ui.address.MyAddressViewModel
import com.ralronex.registration.ui.address.AddAddressViewModel.SaveAddressSubscriber
import com.ralronex.userauth.ui.password.PasswordViewModel
import com.ralronex.wujiaxinli.module.login.LoginActivityNew
import com.ralronex.wujiaxinli.module.login.ValidateOneKeyLoginListener
import com.ralronex.wujiaxinli.module.web.AliSpeechRecognition

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlin.jvm.internal.Ref

/**
 * Runs one of several unrelated actions chosen by functionIndex; target must be the type that
 * branch casts to, or the cast throws ClassCastException. (Kind 24, the live-show settings
 * dialog's accessor, is left out: that dialog is not in the tree.)
 */
class OrderActionRunner(
    private val target: Any,
    private val functionIndex: Int
) : () -> Any? {
    /**
     * Branches that return nothing of their own fall through to Unit; only indices 9 and 23 to 27
     * return a value, and an index without a branch does nothing.
     */
    override fun invoke(): Any? {
        // Each "target as Type" line is a cast used for smart casting, so a wrong target fails
        // there, before any side effect.
        when (functionIndex) {
            0 -> {
                target as UIState
                target.refresh.invoke()
            }
            1 -> {
                target as VideoListUIState
                target.refresh.invoke()
            }
            2 -> {
                target as InvoiceUIState
                // Only the first selected entry is passed on; an empty selection makes this branch
                // a no-op.
                target.selectedList.firstOrNull()?.let { target.onSelectAllSemeOrder.invoke(it) }
            }
            3 -> {
                target as ContractViewModel
                target.uiState.refresh.invoke()
            }
            4 -> {
                target as InvoiceHistoryViewModel
                target.uiState.value.refresh.invoke()
            }
            5 -> {
                target as CasesUploadViewModel
                // Documents larger than 20 MB are rejected before uploading
                if (target.fileType.value == FileType.File && (target.fileInfoCache[target.files[0]]?.fileSize
                        ?: 0L) > 20971520L) {
                    // The limit 20971520 is 20 × 1024 × 1024 bytes. Only files[0] is checked, so
                    // files must not be empty, and a file with no cached info counts as size 0 and
                    // passes.
                    ToastUtil.showToast(Toast.LENGTH_SHORT, "文件过大，请压缩后重新上传")
                    return Unit
                }
                // The loading toast, with a 120-second duration, is set before the authority
                // request starts.
                target.toastData = target.toastData.copy("请稍候...", ToastIcon.LOADING, 120.toDuration(DurationUnit.SECONDS), true)
                val uploadHandler = CaseUploadHandler(target, 3)
                // This fetches the OSS authority on the io scheduler and hands it to the upload
                // handler, whose Observable is flattened into the chain. UploadFileSubscriber then
                // gets the uploaded path list on the main thread. If the handler returns anything
                // other than an Observable, the unchecked cast fails at runtime.
                ApiUtil.getInstance().createApi(ListenerApi::class.java).ossAuthorityV2
                    .subscribeOn(Schedulers.io())
                    .flatMap { @Suppress("UNCHECKED_CAST") (uploadHandler(it) as Observable<ArrayList<String>>) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(com.weldemex.commonlib.view.dialog.StaticInitAction(0))
                    .subscribe(CasesUploadViewModel.UploadFileSubscriber(target))
            }
            6 -> {
                target as CourseCompletionRateListViewModel
                // The page state is set to Loading before the request, so progress shows while
                // data loads.
                target.setPageState(PageState.Loading)
                target.requestData()
            }
            7 -> {
                target as HomeComposeView
                // With no listener set, the call is skipped.
                target.meditationPlayListener?.onDismiss()
            }
            8 -> {
                target as HomePageViewModel
                target.isRefreshing.value = true
                target.requestHomeData()
            }
            9 -> {
                // This returns a new plain Map copy, so later changes to the SnapshotStateMap do
                // not show in it.
                return (target as SnapshotStateMap<*, *>).toMap()
            }
            10 -> {
                target as ListenerHomePageViewModel
                target.requestListenerInfo()
            }
            11 -> {
                target as OrderDetailViewModel
                target.isLoading.value = true
                target.getOrderDetail()
            }
            12 -> {
                target as WeekReportViewModel
                target.isRefreshing.value = true
                target.getReports(1)
            }
            13 -> {
                target as TeacherListViewModel
                target.isLoading.value = true
                target.zxVer = 0
                // zxVer is reset to 0 just before reloading from page 1.
                target.loadTeachers(1)
            }
            14 -> {
                // The ref's element must be a MutableState<Boolean>. Its type argument is
                // unchecked, so a MutableState of another type would only fail when read
                // elsewhere.
                target as Ref.ObjectRef<*>
                (target.element as MutableState<Boolean>).value = false
            }
            15 -> {
                target as QbInvoiceHistoryViewModel
                target.uiState.refresh.invoke()
            }
            // This delegates to a nested runner. Its return value is dropped, so this index still
            // yields Unit.
            16 -> {
                (target as OrderActionRunner).invoke()
            }
            17 -> {
                target as QbInvoiceUIState
                target.onSelectAllSemeOrder.invoke()
            }
            18 -> {
                target as OrderViewModel
                target.uiState.refresh.invoke()
            }
            19 -> {
                target as AddAddressViewModel
                val toastState = target.toastState
                val userName = target.address.userName.trim()
                // Checks run in this order: name, mobile, region, detail address. The first
                // failure shows its toast and returns Unit, so no request is sent.
                if (userName.isBlank()) {
                    target.showToast("请输入收件人名字")
                    return Unit
                }
                val mobile = target.address.mobile.trim()
                if (mobile.isBlank()) {
                    target.showToast("请输入手机号")
                    return Unit
                } else if (!RexUtil.matchesRegex(mobile, "^[1]\\d{10}$")) {
                    target.showToast("手机号格式不正确")
                    return Unit
                }
                // All three region parts must be non-blank. They are sent untrimmed, unlike the
                // name, mobile and detail address.
                if (target.address.province.isBlank() || target.address.city.isBlank() || target.address.area.isBlank()) {
                    target.showToast("请选择所在地区")
                    return Unit
                }
                val fullAddress = target.address.address.trim()
                if (fullAddress.isBlank()) {
                    target.showToast("请输入详细地址")
                    return Unit
                }
                val params = mutableMapOf(
                    "userName" to userName,
                    "mobile" to mobile,
                    "province" to target.address.province,
                    "city" to target.address.city,
                    "area" to target.address.area,
                    "address" to fullAddress
                )
                // An empty id leaves the key out of the request, so only an existing address sends
                // its id.
                if (target.address.id.isNotEmpty()) {
                    params["id"] = target.address.id
                }
                toastState.value = toastState.value.copy("正在保存", ToastIcon.LOADING, 120.toDuration(DurationUnit.SECONDS), true)
                // The save runs on the io scheduler, and SaveAddressSubscriber receives the result
                // on the main thread. params.toMap() passes a read-only copy of the map built
                // above.
                ApiUtil.getInstance().createApi(RegistrationApi::class.java).addAddress(params.toMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(com.weldemex.commonlib.view.dialog.StaticInitAction(0))
                    .subscribe(SaveAddressSubscriber(target))
            }
            20 -> {
                target as MyAddressViewModel
                target.uiState.value.refresh.invoke()
            }
            21 -> {
                target as PasswordViewModel
                target.step = 3
                target.stepState = 2
            }
            22 -> {
                target as LoginActivityNew
                val service = AliOnekeyLoginProvider.service
                // If the service is null or its environment check fails, this index does nothing.
                if (service?.checkEnvAvailable() == true) {
                    val listener = ValidateOneKeyLoginListener(target)
                    // The token listener is registered before the login page is closed and
                    // oneKeyLogin starts, so the result reaches ValidateOneKeyLoginListener.
                    service.setTokenResultListener(listener)
                    AliOnekeyLoginProvider.closeLoginPage()
                    service.oneKeyLogin(target)
                }
            }
            23 -> {
                target as AliSpeechRecognition
                // externalCacheDir is null when external storage is unavailable; then this returns
                // null and creates no directory.
                val dir = target.context.externalCacheDir ?: return null
                val path = "${dir.absolutePath}/aliSpeechDebug"
                // The path is returned whatever mkdirs reports, including when the directory
                // already exists.
                File(path).mkdirs()
                return path
            }
            25 -> {
                // Arrays get their own branch because a Kotlin Array is not an Iterable.
                return (target as Array<*>).iterator()
            }
            26 -> {
                return (target as Iterable<*>).iterator()
            }
            27 -> {
                return target
            }
        }
        return Unit
    }
}

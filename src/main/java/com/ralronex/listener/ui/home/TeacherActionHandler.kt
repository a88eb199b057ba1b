package com.ralronex.listener.ui.home

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.evdedex.edu.component.teachaids.component.FCRLargeWindowContainerComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.liveuibase.toolbox.browser.SwitchRunnable
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.utils.openUrl
import com.ralronex.common.gallery.GalleryActivity
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.Category
import com.ralronex.listener.data.ListenerHomePageDetail
import com.ralronex.listener.data.OrderDetail
import com.ralronex.listener.data.TeacherTag
import com.ralronex.listener.data.api.ListenerApi
import com.ralronex.listener.data.toShareListenerInfo
import com.ralronex.listener.ui.listener.ChangeFlowStatusCallback
import com.ralronex.listener.ui.listener.ListenerHomePageViewModel
import com.ralronex.listener.ui.listener.ListenerScreenLambda
import com.ralronex.listener.ui.listener.ProductListConsumer
import com.ralronex.listener.ui.order.OrderDetailViewModel
import com.ralronex.listener.ui.privacy.PrivacyListViewModel
import com.ralronex.listener.ui.qualification.MyQualificationViewModel
import com.ralronex.listener.ui.qualification.UploadCertificateCallback
import com.ralronex.listener.ui.qualification.UploadCertificateViewModel
import com.ralronex.qbbenefit.data.ConfigTimeItem
import com.ralronex.qbinvoice.data.InvoiceDetail
import com.ralronex.qbinvoice.data.Order
import com.ralronex.qbinvoice.ui.order.InvoiceUIState
import com.ralronex.qbinvoice.ui.order.OrderViewModel
import com.ralronex.registration.data.ReceivingInfo
import com.ralronex.registration.data.UnregisterData
import com.ralronex.registration.ui.registered.SignupAction
import com.ralronex.registration.data.api.RegistrationApi
import com.ralronex.registration.ui.address.DeleteAddressSubscriber
import com.ralronex.registration.ui.address.MyAddressViewModel
import com.ralronex.userauth.ui.login.LoginViewModel
import com.ralronex.userauth.ui.password.PasswordViewModel
import io.agora.agoraeducore.core.group.bean.FCRGroupInfo
import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget
import io.agora.agoraeduuikit.impl.video.AgoraUILargeVideoWidget
import io.agora.classroom.common.`AgoraEduClassActivity$groupHandler$1`
import io.agora.classroom.ui.large.AgoraClassLargeHostingActivity
import io.agora.classroom.ui.large.AgoraClassLargeMixStreamActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Runs one of several UI actions, chosen by [action], on the two captured values.
class TeacherActionHandler(
    val secondary: Any?,
    val primary: Any?,
    val action: Int
) : () -> Any? {

    /**
     * Arguments swap places: state1 becomes secondary, the value reset to 0, and state becomes
     * primary, the count that action 13 decrements.
     */
    constructor(state: MutableState<*>, state1: MutableState<*>) : this(state1, state, 13)

    /**
     * Each action casts secondary and primary to its own types, so a value of the wrong type for
     * the chosen action throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (action) {
            0 ->{
                // The tag is read from the state when invoked, not when this handler was built.
                return (secondary as (TeacherTag) -> Unit)((primary as MutableState<*>).value as TeacherTag)
            }
            1 ->{
                return (secondary as (TeacherTag) -> Unit)(primary as TeacherTag)
            }
            2->{
                GalleryActivity.start(secondary as Context, (primary as ListenerHomePageDetail).userIcon)
            }
            3->{
                QBMainProvider.shareListener(
                    primary as Context,
                    (secondary as ListenerHomePageViewModel).currentDetail().toShareListenerInfo()
                )
            }
            4->{
                val viewModel = secondary as ListenerHomePageViewModel
                // Toggles the flow status: 1 becomes 0, any other value becomes 1, and that new
                // value is sent and handed to the callback.
                val newStatus = if ((primary as ListenerHomePageDetail).flowStatus == 1) 0 else 1
                ApiUtil.getInstance()
                    .createServerApi(ListenerApi::class.java)
                    .flowListener(1, newStatus, viewModel.listenerId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(ProductListConsumer(ListenerScreenLambda(0), 1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(StaticInitAction(4))
                    .subscribe(ChangeFlowStatusCallback(viewModel, newStatus))
            }
            5->{
                LiveRoomHelper.buildPostcard(
                    "/wujia/mine/listener/leavemessage"
                )
                    .withInt("orderId", (secondary as OrderDetail).id)
                    .navigation(primary as Context)
            }
            6->{
                val detail = secondary as OrderDetail
                // Only sets the flag when haveNewRule is 2; it is never cleared here.
                if (detail.haveNewRule == 2) {
                    (primary as MutableState<Boolean>).value = true
                }
            }
            7->{
                val refreshState = secondary as UltraSwipeRefreshState
                // Actions 7 to 9 share one order: mark the refresh state, set isLoading, then
                // start the load.
                refreshState.k(true)
                val viewModel = primary as OrderDetailViewModel
                viewModel.isLoading.value = true
                viewModel.fetchOrderDetail()
            }
            8->{
                val refreshState = secondary as UltraSwipeRefreshState
                refreshState.k(true)
                val viewModel = primary as PrivacyListViewModel
                viewModel.isLoading.value = true
                viewModel.loadPrivacyList()
            }
            9->{
                val refreshState = secondary as UltraSwipeRefreshState
                refreshState.k(true)
                val viewModel = primary as MyQualificationViewModel
                viewModel.isLoading.value = true
                viewModel.requestMyQualifications()
            }

            10->{
                return (secondary as (UploadCertificateViewModel.UploadFile) -> Unit)(primary as UploadCertificateViewModel.UploadFile)
            }
            11->{
                PictureSelectorActivity.startSelector(
                    secondary as Context,
                    3,
                    UploadCertificateCallback(primary as UploadCertificateViewModel, 0)
                )
            }

            12->{
                val viewModel = secondary as UploadCertificateViewModel
                val category = primary as Category
                viewModel.selectedCategory.value = category
            }
            13->{
                val textState = secondary as MutableState<Int>
                val countState = primary as MutableState<Number>
                val count = countState.value.toInt()
                // Decrements only a positive count, so it never drops below zero; at zero neither
                // state changes. Example: 3 becomes 2 and the text state resets to 0.
                if (count > 0) {
                    countState.value = count - 1
                    textState.value = 0
                }
            }

            14->{
                return (secondary as (ConfigTimeItem) -> Unit)(primary as ConfigTimeItem)
            }
            15->{
                // Throws NullPointerException when invoiceUrl is null.
                openUrl(secondary as Context, (primary as InvoiceDetail).invoiceUrl!!)
            }

            16->{
                val onConfirm = secondary as (Boolean) -> Unit
                val onDismiss = primary as () -> Unit
                // Confirm always receives true and runs before the dismiss callback.
                onConfirm(true)
                onDismiss()
            }

            17->{
                (secondary as InvoiceUIState).onSelect(primary as Order) // 通知外部
            }
            18->{
                return (secondary as (Any?) -> Unit)((primary as InvoiceUIState).selectedList)
            }
            19->{
                val state = secondary as UltraSwipeRefreshState
                state.j(true)
                val viewModel = primary as OrderViewModel
                viewModel.loadNextPage()
            }
            20->{
                (secondary as MyAddressViewModel).deleteAddress(primary as ReceivingInfo)
            }
            21->{
                SignupAction(secondary as UnregisterData, primary as Context)()
            }
            22->{
                return (secondary as (String ,String) -> Unit)(
                    (primary as LoginViewModel).getPhone() ,
                    (primary as LoginViewModel).password.value)
            }
            // The keyboard controller may be null; focus is still requested.
            23->{
                (secondary as FocusRequester).requestFocus()
                (primary as SoftwareKeyboardController?)?.show()
            }
            24->{
                // Same inputs as action 22 plus a fixed true as the third argument.
                return (secondary as (String ,String,Boolean) -> Unit)(
                    (primary as LoginViewModel).getPhone() ,
                    (primary as LoginViewModel).password.value,
                    true
                )
            }

            // The keyboard is hidden before validation, so it closes even when the step does not
            // advance.
            25->{
                (secondary as SoftwareKeyboardController?)?.hide()
                val viewModel = primary as PasswordViewModel
                // A blank current password stops here with a toast; the step stays unchanged.
                if (viewModel.oldPassword.value.isBlank()) {
                    ToastUtil.showToast(0, "请输入当前密码")
                    return Unit
                }
                // step and stepState are both set to 2 so the stored step and the observed state
                // agree.
                viewModel.step = 2
                viewModel.stepState.value = 2
            }
            26->{
                (secondary as FCRLargeWindowContainerComponent).handleLargeWindowEvent(primary as String, false)
                // The widget registered under primary is removed from t0 after the large-window
                // event is handled; null when none was registered.
                val group = secondary.t0.remove(primary) as AgoraBaseWidget?
                val context = secondary.getEduContext()
                context?.widgetContext()?.removeWidgetSyncFrameObserver(secondary, primary)
                group?.let {
                    it.getContainer()?.let { container ->
                        secondary.runOnUIThread(SwitchRunnable(secondary, container, 16))
                        // The F0 entry is removed only when the widget has a container.
                        secondary.F0.remove(primary)
                    }
                    if (it is AgoraUILargeVideoWidget) {
                        // The large-video listener is cleared before release.
                        it.setLargeVideoListener(null)
                    }
                    it.release()
                }
                // Null when no widget was registered under this key
                return if (group != null) Unit else null
            }
            27->{
                return `AgoraEduClassActivity$groupHandler$1`.b(
                    secondary as `AgoraEduClassActivity$groupHandler$1`,
                    primary as FCRGroupInfo
                )
            }
            28->{
                return AgoraClassLargeHostingActivity.m3(secondary as AgoraClassLargeHostingActivity, primary as String)
            }
            else->{
                // Every action not matched above, including values over 28, runs this branch.
                return AgoraClassLargeMixStreamActivity.k3(secondary as AgoraClassLargeMixStreamActivity, primary as String)
            }
        }
        // Actions without their own return yield Unit.
        return Unit
    }
}

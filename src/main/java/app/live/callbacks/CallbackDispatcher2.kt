package app.live.callbacks

import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.navigation.NavGraphNavigator
import androidx.navigation.f_2
import coil3.disk.DiskLruCache
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment
import com.baijiayun.liveshow.ui.mainvideopanel.VideoContainer
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.GiftFragment
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.weldemex.kuozhi.cuour.module.mainMine.ui.MineInfoActivity
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.CourseInfo
import com.ralronex.listener.ui.home.HomeComposeView
import com.ralronex.listener.ui.report.WeekReportItemContent
import com.ralronex.listener.ui.report.WeekReportItemType
import com.ralronex.listener.ui.report.WeekReportViewModel
import com.ralronex.qbbenefit.data.api.BenefitApi
import com.ralronex.qbbenefit.ui.setting.SetProviderServiceStateObserver
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer
import com.ralronex.qbbenefit.ui.setting.TeacherSettingViewModel
import com.ralronex.qbinvoice.ui.history.InvoiceUIState
import com.ralronex.qbinvoice.ui.history.ReferOrderViewModel
import com.ralronex.qbinvoice.ui.history.ReferOrdersItemContent
import com.ralronex.qbinvoice.ui.history.ReferOrdersItemType
import com.ralronex.qbinvoice.ui.history.firstSpacerLambda
import com.ralronex.qbinvoice.ui.history.secondSpacerLambda
import com.ralronex.qbinvoice.ui.order.OrderItemContent
import com.ralronex.qbinvoice.ui.order.OrderItemType
import com.ralronex.qbinvoice.ui.order.orderSpacerLambda
import com.ralronex.registration.ui.registered.UnregisteredItemContent
import com.ralronex.registration.ui.registered.UnregisteredItemType
import com.ralronex.registration.ui.registered.UnregisteredUiState
import com.ralronex.registration.ui.registered.unregisteredSpacerLambda
import com.ralronex.wujiaxinli.module.homepopup.task.AppUpdatePopupTask
import com.ralronex.wujiaxinli.module.homepopup.task.RecTeacherPopupTask
import com.ralronex.wujiaxinli.module.homepopup.task.UnAnswerPopupTask
import com.ralronex.wujiaxinli.module.web.JSWebViewActivity
import com.ralronex.wujiaxinli.module.web.WebFragment
import io.agora.agoraeduuikit.impl.whiteboard.AgoraWhiteBoardWidget
import io.agora.agoraeduuikit.impl.whiteboard.FcrWhiteboardPath
import io.agora.agoraeduuikit.impl.whiteboard.bean.AgoraBoardInteractionPacket
import io.agora.agoraeduuikit.impl.whiteboard.netless.manager.BoardRoom
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback that runs the action selected by [kind] on [target].
 */
class CallbackDispatcher2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Picks the branch by kind; target and p0 are cast to that branch's types, so a mismatched
     * pair throws ClassCastException. The result type depends on the branch, and several branches
     * return Unit or null.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 ->
                with(target as BJYPlaybackViewModel) {
                    Log.d(logTag, "pdRoom VideoStatus $p0")
                    Unit
                }
            1 -> ContextMenuGestures_androidKt.a(target as ContextMenuState, p0 as Offset)
            2 -> LazyStaggeredGridIntervalContent.c(target as StaggeredGridItemSpan, p0 as Int?)
            3 -> LazyStaggeredGridState.c(target as LazyStaggeredGridState, p0 as Float?)
            4 -> SnapshotStateObserver.c(target as SnapshotStateObserver, p0)
            5 -> PlatformFontVariationSettings_androidKt.a(target as Density, p0 as FontVariation.Setting)
            6 -> SavedStateHandleSaverKt.b(target as Saver<Any, out Any>, p0 as MutableState<Any?>)
            7 -> NavGraphNavigator.c(target as Ref.ObjectRef<String>, p0 as String?)
            8 -> ReceiveContentNode.a(target as ReceiveContentNode, p0 as DragAndDropEvent)
            9 ->
                with(target as DiskLruCache) {
                    g0 = true
                }
            10 -> LiveShowVideoFragment.g3(target as Boolean?, p0 as Boolean?)
            11 -> VideoContainer.r(target as VideoContainer, p0 as Boolean?)
            12 -> GiftFragment.P2(target as GiftFragment, p0 as Unit)
            13 ->
                with(target as MineInfoActivity) {
                    val data = p0 as Array<Uri>?
                    val RESULT_LOAD_IMAGE = MineInfoActivity.defaultCode
                    if (null != data) {
                        try {
                            // Only the first Uri is uploaded. An empty or null array does nothing
                            // and shows no message.
                            if (data.size > 0) {
                                uploadAvatar(data[0])
                            }
                        } catch (e: FileNotFoundException) {
                            // Only FileNotFoundException is caught and reported by a toast. Any
                            // other exception from uploadAvatar propagates.
                            ToastUtil.showToast(0, "头像修改失败")
                            e.printStackTrace()
                        }
                    }
                    // Always returns null, whether or not an upload ran.
                    null
                }
            // Vertical offset taken from the observed state, horizontal offset fixed at 0.
            14 -> IntOffset(0, ((target as State<*>).value as Number).toInt())
            // The shadow uses a fixed 10.dp elevation and the given shape, with a fixed spot
            // colour.
            15 -> (p0 as Modifier).shadow(10.dp, target as Shape, spotColor = Color(0xFFF2F4F4))
            16 ->
                with(p0 as GraphicsLayerScope) {
                    // The animated value must be a Number. It is applied as rotationX, which is in
                    // degrees, so a value of 90 turns the layer edge-on about the x axis.
                    this.rotationX = ((target as Animatable<*, *>).value as Number).toFloat()
                }
            17 ->
                with(target as HomeComposeView) {
                    // Nothing happens when no listener is set.
                    meditationPlayListener?.onActionClick((p0 as CourseInfo).goodsId)
                    Unit
                }
            18 ->
                with(target as WeekReportViewModel) {
                    this.records.let { items ->
                        (p0 as LazyListScope).items(items.size, key = null, WeekReportItemType(items), WeekReportItemContent(items))
                    }
                }
            19 ->
                with(target as TeacherSettingViewModel) {
                    // The cast throws before any state changes when p0 is not a Boolean.
                    p0 as Boolean
                    // The local state is set before the request is sent, so the toggle shows the
                    // new value before the server answers. SetProviderServiceStateObserver
                    // receives the same value.
                    publicStatus.value = p0
                    // The Boolean becomes the API's integer flag: true sends 1 and false sends 0.
                    ApiUtil.getInstance().createServerApi(BenefitApi::class.java).setProviderSState(if (p0) 1 else 0)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(SideEffectConsumer(f_2(25), 2))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(StaticInitAction(0))
                        .subscribe(SetProviderServiceStateObserver(this, p0))
                }
            20 ->
                with(target as ReferOrderViewModel) {
                    with(p0 as LazyListScope) {
                        // LazyListScope emits entries in call order, so this spacer always comes
                        // before the orders and the other spacer comes after them.
                        item(content = firstSpacerLambda)
                        (uiStateHolder.value as InvoiceUIState).orders.let {
                            // One entry per order. Both the type and content lambdas take the same
                            // list, so index i refers to the same order in each.
                            items(it.size, key = null, ReferOrdersItemType(it), ReferOrdersItemContent(it))
                        }
                        item(content = secondSpacerLambda)
                    }
                }
            21 ->
                with(target as com.ralronex.qbinvoice.ui.order.InvoiceUIState) {
                    (p0 as LazyListScope).let { scope ->
                        this.orders.let {
                            // The content lambda also receives this state, not just the list.
                            scope.items(it.size, key = null, OrderItemType(it), OrderItemContent(it, this))
                        }
                        // Added after the orders, so the list ends with a spacer even when orders
                        // is empty.
                        scope.item(content = orderSpacerLambda)
                    }
                }
            22 ->
                with(target as UnregisteredUiState) {
                    (p0 as LazyListScope).let { scope ->
                        records.let { data ->
                            scope.items(data.size, key = null, UnregisteredItemType(data), UnregisteredItemContent(data))
                        }
                        // The trailing spacer is emitted even when records is empty.
                        scope.item(content = unregisteredSpacerLambda)
                    }
                }
            23 ->
                with(target as AppUpdatePopupTask) {
                    dispatchNext()
                }
            24 ->
                with(target as RecTeacherPopupTask) {
                    dispatchNext()
                }
            25 ->
                with(target as UnAnswerPopupTask) {
                    dispatchNext()
                }
            26 ->
                with(target as JSWebViewActivity) {
                    val value = p0 as Array<Uri>?
                    val requestCode = JSWebViewActivity.REQUEST_CODE
                    if (null != value) {
                        // A null array and an empty array both end in onFileChooserResult(null),
                        // so the chooser gets exactly one answer on every path.
                        if (value.size > 0) {
                            onFileChooserResult(value)
                            // Returning here keeps the null call below from running after a real
                            // result was delivered.
                            return@with null
                        }
                    }
                    onFileChooserResult(null)
                    null
                }
            27 ->
                with(target as WebFragment) {
                    val value = p0 as Array<Uri>?
                    if (null != value) {
                        // As with the activity branch, null and empty both lead to
                        // deliverFileChooserResult(null), which gives exactly one delivery per
                        // call.
                        if (value.size > 0) {
                            deliverFileChooserResult(value)
                            return@with null
                        }
                    }
                    deliverFileChooserResult(null)
                    null
                }
            // Kind 28 is the last explicit value; every other kind falls through to the BoardRoom
            // branch below.
            28 -> AgoraWhiteBoardWidget.c(target as AgoraWhiteBoardWidget, p0 as AgoraBoardInteractionPacket)
            else -> FcrWhiteboardPath.a(target as BoardRoom, p0 as String?)
        }
}

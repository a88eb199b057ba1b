/*
 * Runs one of several unrelated actions on one argument. The action is chosen by the kind number
 * fixed at construction, so one class can serve as many different callbacks. Each branch casts the
 * stored target, and often the argument, to the types that branch expects. A type that does not
 * match throws ClassCastException; it is not skipped. Branches call into the target (view models,
 * activities, popup tasks), build Compose values such as offsets and modifiers, or add rows to a
 * LazyListScope. The result is whatever the branch yields: Unit, null, a built value, or the
 * result of dispatchNext.
 */
package app.live.callbacks

import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.f_2
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.weldemex.kuozhi.cuour.module.mainMine.ui.MineInfoActivity
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.CourseInfo
import com.ralronex.listener.ui.home.HomeComposeView
import com.ralronex.listener.ui.report.ReportItem
import com.ralronex.listener.ui.report.WeekReportViewModel
import com.ralronex.qbbenefit.data.api.BenefitApi
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer
import com.ralronex.qbbenefit.ui.setting.TeacherSettingViewModel
import com.ralronex.qbinvoice.ui.history.InvoiceUIState
import com.ralronex.qbinvoice.ui.history.ReferOrderViewModel
import com.ralronex.qbinvoice.ui.order.ColumnItem as OrderColumnItem
import com.ralronex.qbinvoice.ui.order.ComposableSingletonsOrderScreen
import com.ralronex.qbinvoice.ui.order.OrderItem
import com.ralronex.qbinvoice.ui.history.ComposableSingletonsReferOrdersScreenKt.firstSpacerLambda
import com.ralronex.qbinvoice.ui.history.ComposableSingletonsReferOrdersScreenKt.secondSpacerLambda
import com.ralronex.registration.ui.registered.ColumnItem as UnregisteredColumnItem
import com.ralronex.registration.ui.registered.UnregisteredUiState
import com.ralronex.wujiaxinli.module.homepopup.task.AppUpdatePopupTask
import com.ralronex.wujiaxinli.module.homepopup.task.RecTeacherPopupTask
import com.ralronex.wujiaxinli.module.homepopup.task.UnAnswerPopupTask
import com.ralronex.wujiaxinli.module.web.JSWebViewActivity
import com.ralronex.wujiaxinli.module.web.WebFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException

/**
 * Single-argument callback that runs the action selected by [kind] on [target].
 */
class CallbackDispatcher2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kind and target are vals, so a given instance always runs the same branch. Only p0 changes
     * from one call to the next.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 ->
                with(target as BJYPlaybackViewModel) {
                    // The argument is logged through its string form, so a null p0 prints "null".
                    // The view model's state is not changed.
                    Log.d(logTag, "pdRoom VideoStatus $p0")
                    Unit
                }
            13 ->
                with(target as MineInfoActivity) {
                    // The argument is cast to a nullable Uri array. Null means nothing was picked,
                    // and the branch does nothing.
                    val data = p0 as Array<Uri>?
                    if (null != data) {
                        try {
                            // Only the first Uri is uploaded. An empty array is skipped, and any
                            // extra entries are ignored.
                            if (data.size > 0) {
                                uploadAvatar(data[0])
                            }
                        } catch (e: FileNotFoundException) {
                            // Only FileNotFoundException is caught here. Other exceptions from
                            // uploadAvatar reach the caller of invoke.
                            ToastUtil.showToast(0, "头像修改失败")
                            e.printStackTrace()
                        }
                    }
                    null
                }
            // Vertical offset taken from the observed state, horizontal offset fixed at 0.
            14 -> IntOffset(0, ((target as State<*>).value as Number).toInt())
            // Returns a new Modifier built from the incoming one, with a 10 dp shadow in the
            // target's shape, tinted by the light grey spot color.
            15 -> (p0 as Modifier).shadow(10.dp, target as Shape, spotColor = Color(0xFFF2F4F4))
            16 ->
                with(p0 as GraphicsLayerScope) {
                    // Copies the animation's current value into the layer's X-axis rotation. For
                    // example, a value of 45 becomes rotationX = 45f.
                    this.rotationX = ((target as Animatable<*, *>).value as Number).toFloat()
                }
            17 ->
                with(target as HomeComposeView) {
                    // Because of the safe call, nothing happens when no listener is set. Only the
                    // course's goodsId is passed on.
                    meditationPlayListener?.onActionClick((p0 as CourseInfo).goodsId)
                    Unit
                }
            18 ->
                with(target as WeekReportViewModel) {
                    // Adds one lazy row per record. The size is read when the list content is
                    // built, and each row looks up its record by index.
                    this.records.let { items ->
                        (p0 as LazyListScope).items(items.size) { index ->
                            // A 15 dp gap follows every report, as on the report list screen.
                            ReportItem(items[index])
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            19 ->
                with(target as TeacherSettingViewModel) {
                    p0 as Boolean
                    // The local state is set before the request is sent, so the toggle shows the
                    // new value before the server answers. ProviderServiceSetSubscriber
                    // receives the same value.
                    publicStatus.value = p0
                    // The boolean is sent as 1 or 0. The request runs on the IO scheduler and its
                    // result is observed on the main thread. The subscriber is built with this
                    // view model and the requested value.
                    ApiUtil.getInstance().createServerApi(BenefitApi::class.java).setProviderSState(if (p0) 1 else 0)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(SideEffectConsumer(f_2(25), 2))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(StaticInitAction(0))
                        .subscribe(TeacherSettingViewModel.ProviderServiceSetSubscriber(this, p0))
                }
            20 ->
                with(target as ReferOrderViewModel) {
                    with(p0 as LazyListScope) {
                        // Two fixed spacer items frame the orders, one before the first and one
                        // after the last. Both are added even when there are no orders.
                        item(content = firstSpacerLambda)
                        (uiStateHolder.value as InvoiceUIState).orders.let {
                            items(it.size) { index ->
                                OrderItem(order = it[index], showRadio = false)
                                // Each order row hides its radio button and is followed by a 10 dp
                                // gap.
                                Spacer(modifier = Modifier.height(10.dp))
                            }
                        }
                        item(content = secondSpacerLambda)
                    }
                }
            21 ->
                with(target as com.ralronex.qbinvoice.ui.order.InvoiceUIState) {
                    (p0 as LazyListScope).let { scope ->
                        this.orders.let {
                            // Each row receives its own order plus the whole state object as
                            // uiState.
                            scope.items(it.size) { index -> OrderColumnItem(order = it[index], uiState = this@with) }
                        }
                        // One bottom spacer item follows the rows, even when orders is empty.
                        scope.item(content = ComposableSingletonsOrderScreen.bottomSpacer)
                    }
                }
            22 ->
                with(target as UnregisteredUiState) {
                    (p0 as LazyListScope).let { scope ->
                        data.let { data ->
                            scope.items(data.size) { index -> UnregisteredColumnItem(data[index]) }
                        }
                        // The trailing 36 dp spacer is emitted even when data is empty.
                        scope.item { Spacer(Modifier.height(36.dp)) }
                    }
                }
            23 ->
                with(target as AppUpdatePopupTask) {
                    // Each of the three popup task kinds only calls dispatchNext on its target and
                    // returns the result of that call.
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
                    if (null != value) {
                        // A null array and an empty array both fall through to the null call
                        // below. Each invocation therefore delivers exactly one result to the file
                        // chooser.
                        if (value.size > 0) {
                            onFileChooserResult(value)
                            // return@with leaves only the with block. Null becomes the branch's
                            // value, and the null delivery below is skipped.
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
                        if (value.size > 0) {
                            // Same rule as the activity branch: a non-empty array is delivered as
                            // it is, and anything else is delivered as null, once per call.
                            deliverFileChooserResult(value)
                            return@with null
                        }
                    }
                    deliverFileChooserResult(null)
                    null
                }
            // Every other kind returns null.
            else -> null
        }
}

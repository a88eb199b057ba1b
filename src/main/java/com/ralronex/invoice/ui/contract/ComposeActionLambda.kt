package com.ralronex.invoice.ui.contract

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.serialization.SavedStateConfiguration
import com.briroza.compose.core.ui.`LifecycleEffectsKt$OnResumeEffect$lambda$12$lambda$11$$inlined$onPauseOrDispose$1`
import com.briroza.compose.core.ui.components.toast.ToastState
import com.briroza.compose.core.ui.components2.popPreviousBackStack
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.moments.SetPlanActivity
import com.ralronex.listener.ui.completionrate.`CourseCompletionRateListScreenKt$CourseCompletionRateListScreen$2$1$2$invoke$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`
import com.ralronex.listener.ui.completionrate.`CourseCompletionRateListScreenKt$CourseCompletionRateListScreen$2$1$2$invoke$lambda$2$lambda$1$$inlined$itemsIndexed$default$3`
import com.ralronex.listener.ui.completionrate.CourseCompletionRateListViewModel
import com.ralronex.listener.ui.home.`HomeComposeViewKt$HomeTopBar$lambda$24$lambda$21$lambda$20$$inlined$onDispose$1`
import com.ralronex.listener.ui.qualification.UploadCertificateViewModel
import com.ralronex.qbbenefit.data.ConfigDayItem
import com.ralronex.qbbenefit.data.ConfigTimeItem
import com.ralronex.qbbenefit.data.TimeConfigOperation
import com.ralronex.qbbenefit.ui.setting.TeacherSettingViewModel
import com.ralronex.qbbenefit.ui.teacherlist.ReserveTeacherViewModel
import com.ralronex.qbbenefit.ui.teacherlist.`TeacherListScreenKt$TeacherListScreen$4$1$3$2$invoke$lambda$2$lambda$1$$inlined$items$default$3`
import com.ralronex.qbbenefit.ui.teacherlist.`TeacherListScreenKt$TeacherListScreen$4$1$3$2$invoke$lambda$2$lambda$1$$inlined$items$default$4`
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListViewModel
import com.ralronex.qbinvoice.ui.make.MakeInvoiceViewModel
import com.ralronex.registration.data.Address
import com.ralronex.userauth.ui.login.LoginViewModel
import com.ralronex.userauth.ui.password.PasswordViewModel
import io.agora.agoraeduuikit.whiteboard.a_2
import kotlinx.coroutines.android.HandlerContext
import kotlinx.serialization.KSerializer

/**
 * 多个 lambda 共用的函数对象，由 kind 决定执行哪一段逻辑。
 */
class ComposeActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts first, second and p1 to its own types, so a kind paired with the wrong
     * arguments throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // 0.合同列表
        0 -> {
            val state = first as InvoiceUIState
            val toastState = second as ToastState
            val scope = p1 as LazyListScope
            val contracts = state.contracts
            // A null key means items are keyed by position.
            scope.items(
                contracts.size,
                null,
                `ContractScreenKt$ContractScreen$3$2$2$invoke$lambda$2$lambda$1$$inlined$items$default$3`(contracts),
                composableLambdaInstance(
                    802480018,
                    true,
                    `ContractScreenKt$ContractScreen$3$2$2$invoke$lambda$2$lambda$1$$inlined$items$default$4`(
                        contracts,
                        state,
                        toastState
                    )
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
            // The footer is one extra item after all contracts, including when the list is empty.
            scope.item(content = `ComposableSingletons$ContractScreenKt`.contractListFooter)
            Unit
        }
        // 1.返回上一页，并把 tabIndex 与刷新标记交给上一页
        1 -> {
            val entry = first as NavBackStackEntry
            val navController = second as NavController
            val tabIndex = p1 as Int?
            if (entry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A null tabIndex pops without handing back any result.
                if (tabIndex != null) {
                    // Results are written to the previous entry before popping so they are present
                    // when it resumes. The key names must match what that screen reads.
                    navController.previousBackStackEntry?.savedStateHandle?.let { handle ->
                        handle["tabIndex"] = tabIndex
                        handle["needRefreshContract"] = true
                        handle["needRefreshHistory"] = true
                    }
                }
                popPreviousBackStack(navController)
            }
            Unit
        }
        // 2.设置计划结果：成功显示计划，失败提示错误
        2 -> {
            val activity = first as SetPlanActivity
            val plan = second as String
            val error = p1 as String?
            activity.loadingDialog.dismiss()
            // A null error means the plan was set.
            if (error == null) {
                activity.binding.tvPlan.text = plan
            } else {
                ToastUtil.showToast(0, error)
            }
            Unit
        }
        // 3.课程完成率列表
        3 -> {
            val viewModel = first as CourseCompletionRateListViewModel
            val columnScope = second as ColumnScope
            val scope = p1 as LazyListScope
            // Both values come from the same nullable list. A null list gives a count of 0 and no
            // items.
            val count = viewModel.courseHoursData.value.courseHourItems?.size ?: 0
            val courseHourItems = viewModel.courseHoursData.value.courseHourItems ?: emptyList()
            scope.items(
                courseHourItems.size,
                null,
                `CourseCompletionRateListScreenKt$CourseCompletionRateListScreen$2$1$2$invoke$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`(
                    courseHourItems
                ),
                composableLambdaInstance(
                    2039820996,
                    true,
                    `CourseCompletionRateListScreenKt$CourseCompletionRateListScreen$2$1$2$invoke$lambda$2$lambda$1$$inlined$itemsIndexed$default$3`(
                        courseHourItems,
                        columnScope,
                        count
                    )
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
            Unit
        }
        // 4.注册生命周期观察者，销毁时移除
        4 -> {
            // The same observer instance is added here and passed to the dispose handler.
            val owner = first as LifecycleOwner
            val state = second as MutableState<*>
            val observer = androidx.navigation.internal.b(state, 3)
            owner.lifecycle.addObserver(observer)
            `HomeComposeViewKt$HomeTopBar$lambda$24$lambda$21$lambda$20$$inlined$onDispose$1`(owner, observer)
        }
        // 5.记录尺寸高度（dp）
        5 -> {
            val density = first as Density
            val heightState = second as MutableState<Dp>
            // This converts a pixel height to dp, so 300 px at density 2.0 is stored as 150.dp.
            heightState.value = with(density) { (p1 as IntSize).height.toDp() }
            Unit
        }
        // 6.移除上传文件
        6 -> {
            val viewModel = first as UploadCertificateViewModel
            val it = second as UploadCertificateViewModel.UploadFile
            // This removes the first entry equal to the given file, if any.
            viewModel.uploadFiles.remove(it)
            Unit
        }
        // 7.老师时间设置：切换时间段
        7 -> {
            val dayItem = first as ConfigDayItem?
            val viewModel = second as TeacherSettingViewModel
            val clickTime = p1 as ConfigTimeItem
            // A null day ignores the click.
            dayItem?.let {
                // There is at most one pending operation per day and time template. The first
                // click sets action 2 if originStatus is 1, otherwise 1. Later clicks flip between
                // 1 and 2 and never remove the entry.
                val op = viewModel.timeOperations.find { it.day == dayItem.day && it.timeTemplateId == clickTime.timeTemplateId }
                if (op == null)
                    viewModel.timeOperations.add(
                        element = TimeConfigOperation(
                            day = dayItem.day,
                            originStatus = clickTime.originStatus,
                            timeTemplateId = clickTime.timeTemplateId,
                            timeShowText = clickTime.timeShowText,
                            dayDesc = dayItem.dayDesc,
                            appointmentAction = if (clickTime.originStatus == 1) 2 else 1
                        )
                    )
                else
                    viewModel.timeOperations[viewModel.timeOperations.indexOf(op)] =
                        op.copy(appointmentAction = if (op.appointmentAction == 1) 2 else 1)
            }
            Unit
        }
        // 8.预约老师：选择时间段
        8 -> {
            val dayItem = first as ConfigDayItem?
            val viewModel = second as ReserveTeacherViewModel
            val clickTime = p1 as ConfigTimeItem
            dayItem?.let {
                // This is a single selection. Clicking another slot replaces the previous one, and
                // clicking the selected slot clears the list.
                val op = viewModel.selectedTimes.find { it.day == dayItem.day && it.timeTemplateId == clickTime.timeTemplateId }
                if (op == null) {
                    val operation = TimeConfigOperation(
                        day = dayItem.day,
                        originStatus = clickTime.originStatus,
                        timeTemplateId = clickTime.timeTemplateId,
                        timeShowText = clickTime.timeShowText,
                        dayDesc = dayItem.dayDesc,
                        appointmentAction = 2
                    )
                    viewModel.selectedTimes.clear()
                    viewModel.selectedTimes.add(element = operation)
                } else {
                    viewModel.selectedTimes.clear()
                }
            }
            Unit
        }
        // 9.老师列表
        9 -> {
            val viewModel = first as TeacherListViewModel
            val list = second as ArrayList<*>
            val scope = p1 as LazyListScope
            val teachers = viewModel.teachers
            scope.items(
                teachers.size,
                null,
                `TeacherListScreenKt$TeacherListScreen$4$1$3$2$invoke$lambda$2$lambda$1$$inlined$items$default$3`(teachers),
                composableLambdaInstance(
                    802480018,
                    true,
                    `TeacherListScreenKt$TeacherListScreen$4$1$3$2$invoke$lambda$2$lambda$1$$inlined$items$default$4`(
                        list,
                        teachers
                    )
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
            Unit
        }
        // 10.编辑发票备注
        10 -> {
            val viewModel = first as MakeInvoiceViewModel
            val old = second as MakeInvoiceViewModel.UIState
            val new = p1 as String
            // Only the remark is taken from the captured state. Other fields come from the view
            // model's current state, so an older captured copy cannot overwrite them.
            val current = old.copy(invoiceRemarkValue = new)
            viewModel.setUiState(viewModel.getUiState().copy(invoiceRemarkValue = current.invoiceRemarkValue))
            Unit
        }
        // 11.滚动选择
        11 -> {
            val data = first as List<Address>
            val callback = second as (Array<Int>, String, String, String) -> Unit
            val selectedItemIndex = p1 as Array<Int>
            // Each level is resolved only when the level above exists. An out-of-range index
            // yields null and an empty name. For example, [1, 0, 5] against a third level of 3
            // entries gives "" for the third name. The index array needs at least 3 entries.
            val first = data.getOrNull(selectedItemIndex[0])
            val second = first?.children?.getOrNull(selectedItemIndex[1])
            val third = second?.children?.getOrNull(selectedItemIndex[2])
            callback(
                selectedItemIndex,
                first?.name ?: "",
                second?.name ?: "",
                third?.name ?: ""
            )
        }
        // 12.手机验证码检查
        12 -> {
            val func = first as (code: String) -> Unit
            val phoneCode = second as MutableState<String>
            val _phoneCode = p1 as String
            // Only digits are kept, so "12a3 45" becomes "12345". Input with more than 6 digits is
            // ignored and the field keeps its previous value.
            val code = _phoneCode.filter { it.isDigit() }
            if (code.length <= 6) {
                phoneCode.value = code
                // The callback runs whenever the filtered value has exactly 6 digits.
                if (code.length == 6)
                    func(code)
            }
            Unit
        }
        // 13.验证码登录
        13 -> {
            val func = first as (String, String, Boolean) -> Unit
            val model = second as LoginViewModel
            val code = p1 as String
            func(
                model.getPhone(), code, false
            )
        }
        // 14.修改密码：已输入当前密码才进入下一步
        14 -> {
            val ks = first as SoftwareKeyboardController?
            val model = second as PasswordViewModel
            // The keyboard is hidden even when the check fails.
            ks?.hide()
            if (model.oldPassword.value.isBlank()) {
                ToastUtil.showToast(android.widget.Toast.LENGTH_SHORT, "请输入当前密码")
            } else {
                // Both step fields are set together so they stay in agreement.
                model.step = 2
                model.stepState.value = 2
            }
            Unit
        }
        // 15.onResume 时执行回调，onPause 或销毁时清理
        15 -> {
            val resume = first as State<Function0<Unit>>
            val pause = second as State<*>
            val pauseOrResume = p1 as LifecycleResumePauseEffectScope
            // The callback is read from the State at resume time, so the latest lambda runs.
            resume.value.invoke()
            `LifecycleEffectsKt$OnResumeEffect$lambda$12$lambda$11$$inlined$onPauseOrDispose$1`(pauseOrResume, pause)
        }
        // 16.取消时移除尚未执行的回调
        16 -> {
            val context = first as HandlerContext
            val task = second as a_2
            // Only pending posts of this task object are removed. A run already in progress is not
            // affected.
            context.handler.removeCallbacks(task)
            Unit
        }
        // 从 Bundle 恢复序列化保存的状态
        else -> androidx.compose.runtime.saveable.serialization.a(
            first as KSerializer<Any>,
            second as SavedStateConfiguration,
            p1 as Bundle
        )
    }
}

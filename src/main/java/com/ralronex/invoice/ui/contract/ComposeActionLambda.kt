/*
 * Runs one of two callbacks, chosen by kind, on the two stored objects plus the invoke argument.
 * Kind 1 closes a resumed screen and can pass a tab index back to the previous screen. Kind 2
 * closes the plan loading dialog and then shows either the plan text or the error.
 */
package com.ralronex.invoice.ui.contract

import android.widget.Toast
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.briroza.compose.core.ui.components2.popPreviousBackStack
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.moments.SetPlanActivity

/**
 * 多个 lambda 共用的函数对象，由 kind 决定执行哪一段逻辑。
 */
class ComposeActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts first, second and value to its own types, so a kind paired with the wrong
     * arguments throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // 1.返回上一页，并把 tabIndex 与刷新标记交给上一页
        1 -> {
            // Kind 1 expects first to be a NavBackStackEntry, second a NavController and value an
            // Int or null.
            val entry = first as NavBackStackEntry
            val navController = second as NavController
            val tabIndex = value as Int?
            if (entry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A null tabIndex pops the screen without writing any results back.
                if (tabIndex != null) {
                    // With no previous entry the values are dropped, but the pop below still runs.
                    navController.previousBackStackEntry?.savedStateHandle?.let { handle ->
                        handle["tabIndex"] = tabIndex
                        handle["needRefreshContract"] = true
                        handle["needRefreshHistory"] = true
                    }
                }
                navController.popPreviousBackStack()
            }
            Unit
        }
        // 2.设置计划结果：成功显示计划，失败提示错误
        2 -> {
            val activity = first as SetPlanActivity
            val plan = second as String
            // A null value means success, so the plan text is shown.
            val error = value as String?
            activity.loadDialog.dismiss()
            if (error == null) {
                activity.binding.noticeTime.text = plan
            } else {
                ToastUtil.showToast(Toast.LENGTH_SHORT, error)
            }
            // Every branch returns Unit, so callers get no result.
            Unit
        }
        else -> Unit
    }
}

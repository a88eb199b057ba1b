/*
 * Runs one of two teacher-setting actions against a view model: type 0 reloads the service time
 * configuration, and any other type submits the changed time slots. The save path reads the view
 * model's timeOperations and groups them by day. It drops unchanged slots, shows a loading toast
 * through toastState, and hands the server reply to SetServiceTimeConfigSubscriber, which replaces
 * that toast.
 */
package com.ralronex.qbbenefit.ui.setting

import android.widget.Toast
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.qbbenefit.data.api.BenefitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.time.Duration.Companion.seconds

class TeacherSettingAction(
    private val viewModel: TeacherSettingViewModel,
    private val actionType: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionType) {
            0 -> viewModel.getServiceTimeConfig()
            else -> {
                val toastState = viewModel.toastState
                val operations = viewModel.timeOperations
                // Only slots whose state differs from the original are submitted
                val grouped = operations.groupBy { it.day }.mapValues { (_, items) ->
                    items.filter {
                        it.originStatus != it.appointmentAction
                    }
                }

                // Each kept slot is sent with its action flipped: an appointmentAction of 1 goes
                // out as 2, and any other value goes out as 1. For example, a slot toggled from 2
                // to 1 is submitted with appointmentAction 2.
                val detail = grouped.mapNotNull { (day, items) ->
                    val configList = items.map { item ->
                        mapOf(
                            "appointmentAction" to if (item.appointmentAction == 1) 2 else 1,
                            "timeTemplateId" to item.timeTemplateId
                        )
                    }
                    // A day whose slots all match their original status ends up with an empty list
                    // and becomes null here, so mapNotNull leaves it out of the request.
                    if (configList.isNotEmpty()) {
                        mapOf(
                            "appointmentDate" to day,
                            "items" to configList
                        )
                    } else {
                        null
                    }
                }

                // If every day was dropped, only a short toast is shown and no request is made.
                if (detail.isEmpty()) {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, "请选择可预约时段")
                } else {
                    // The loading toast lasts 120 seconds so it stays visible while the request
                    // runs. The subscriber's success or error handler then overwrites it with a
                    // 1-second toast.
                    toastState.value = toastState.value.copy(
                        "请稍候",
                        ToastIcon.LOADING,
                        120.seconds,
                        true
                    )

                    ApiUtil.getInstance().createServerApi(BenefitApi::class.java)
                        .setServiceTimeConfig(
                            mapOf("detail" to detail)
                        )
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe { }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate { }
                        .subscribe(TeacherSettingViewModel.SetServiceTimeConfigSubscriber(viewModel))
                }
            }
        }
    }
}

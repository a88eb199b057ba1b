/*
 * Renders one exercise-order row of the lazy list and handles its close-order action. When the row
 * reports an order to close, a masked loading toast is shown and the close request runs on the IO
 * scheduler. The result arrives on the main thread, where it either shows the error message or
 * refetches the records and shows a success toast. The toast lives in the view model's shared
 * toastState, so each update copies the current value and changes only the fields it names.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.listener.data.ExerciseOrder
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.time.Duration.Companion.seconds

class ExerciseItemContent(
    private val items: MutableList<ExerciseOrder>,
    private val viewModel: MyExerciseViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must come from the list's own size, since items[index] throws when it is out of
        // range.
        val exerciseOrder = items[index]
        ExerciseItem(exerciseOrder) { orderId ->
            viewModel.toastState.value = viewModel.toastState.value.copy(
                title = "请稍候...", icon = ToastIcon.LOADING, duration = 120.seconds, mask = true
            )
            ApiUtil.getInstance().createServerApi(ListenerApi::class.java).closeOrder(orderId.id)
                .subscribeOn(Schedulers.io()).doOnSubscribe {
                }.observeOn(AndroidSchedulers.mainThread()).doOnTerminate {
                }.subscribe(object : CommonSubscriber<BaseEntity<Any>>() {

                    override fun handleError(e: ApiException) {
                        viewModel.toastState.value = viewModel.toastState.value.copy(
                            title = e.message ?: "关闭失败", icon = ToastIcon.FAIL, duration = 2.seconds
                        )
                    }

                    override fun handleSuccess(entity: BaseEntity<Any>) {
                        viewModel.fetchRecords()
                        viewModel.toastState.value = viewModel.toastState.value.copy(
                            title = "关闭成功", icon = ToastIcon.SUCCESS, duration = 2.seconds
                        )
                    }
                })
        }

        Spacer(modifier = Modifier.height(15.dp))
    }
}

/*
 * Writes the clock calendar response, delivered on the main thread, into the view model's list,
 * its day map and its loading flag.
 */
package com.ralronex.course.ui.clock

import android.widget.Toast
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.course.data.ClockInfo
import java.time.LocalDate

internal class RequestCalendarSubscriber(
    private val viewModel: ClockCalendarViewModel
) : CommonSubscriber<BaseEntity<List<ClockInfo>>>() {
    override fun handleError(e: ApiException) {
        viewModel.loading.value = false
        // Loading is cleared first, then the error's message is shown, or a fixed fallback text
        // when the error has no message.
        ToastUtil.showToast(Toast.LENGTH_SHORT, e.errorMessage ?: "获取打卡数据失败")
    }

    override fun handleSuccess(entity: BaseEntity<List<ClockInfo>>?) {
        viewModel.apply {
            loading.value = false
            clockInfoList.apply {
                clear()
                // A null entity or null data leaves the list empty rather than failing.
                addAll(entity?.data ?: emptyList())
            }

            clockInfoByDay.apply {
                clear()
                entity?.data?.forEach {
                    // Only the first ten characters of taskDay are parsed as an ISO date, so a
                    // value starting yyyy-MM-dd followed by a time keeps just the day; a shorter
                    // or differently shaped value makes parse throw.
                    put(LocalDate.parse(it.taskDay.take(10)), it)
                }
            }
        }
    }
}

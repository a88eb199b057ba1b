/*
 * Fetches consult info each time the observed lifecycle reaches ON_START and ignores every other
 * event. A flag shared with LifecycleObserverEffect picks the delay, so only the first start
 * fetches at once.
 */
package com.ralronex.qbbenefit.ui.room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class ConsultInfoRefreshObserver(
    private val viewModel: ConsultRoomViewModel,
    private val shouldDelayFirstRefresh: Ref.BooleanRef
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // 当页面可见时刷新数据
                val delay = if (shouldDelayFirstRefresh.element) 0L else 2000L
                viewModel.getConsultInfo(delay)
                // 后续回到前台时延迟2s请求
                shouldDelayFirstRefresh.element = false
            }

            else -> {
            }
        }
    }
}

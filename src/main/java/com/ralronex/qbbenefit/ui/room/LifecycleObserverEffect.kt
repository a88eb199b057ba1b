/*
 * Compose DisposableEffect body that ties a ConsultInfoRefreshObserver, with its own fresh delay
 * flag, to the owner's lifecycle and removes it on dispose.
 */
package com.ralronex.qbbenefit.ui.room

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val viewModel: ConsultRoomViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // 首次ON_START时立即请求，之后回到前台时延迟请求
        val shouldDelayFirstRefresh = Ref.BooleanRef().apply { element = true }

        val observer = ConsultInfoRefreshObserver(
            viewModel = viewModel,
            shouldDelayFirstRefresh = shouldDelayFirstRefresh
        )

        // Adding an observer replays events up to the current state, so an owner that has already
        // started triggers ON_START, and the first fetch, right away.
        owner.lifecycle.addObserver(observer)

        return scope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}

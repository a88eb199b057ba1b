/*
 * Compose disposable-effect body that attaches a board-info refresh observer to the owner's
 * lifecycle while the effect is active and detaches it on dispose.
 */
package com.ralronex.qbbenefit.ui.databoard

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class BoardInfoLifecycleEffect (
    val owner: LifecycleOwner,
    val viewModel: DataBoardViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A fresh flag for each effect run, shared with the observer, so the first start after
        // each run loads without delay.
        val firstLoad = Ref.BooleanRef()
        firstLoad.element = true
        val observer = BoardInfoRefreshObserver(viewModel, firstLoad)
        owner.lifecycle.addObserver(observer)
        return scope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}

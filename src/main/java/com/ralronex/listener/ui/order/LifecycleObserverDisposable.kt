/*
 * Returned from a DisposableEffect so that, when the effect leaves composition or restarts, the
 * observer is removed from the owner's lifecycle.
 */
package com.ralronex.listener.ui.order

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: OrderDetailStartObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // 在 dispose() 方法中，执行 removeObserver 操作
        owner.lifecycle.removeObserver(observer)
    }
}

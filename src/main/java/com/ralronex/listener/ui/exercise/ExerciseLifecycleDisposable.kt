/*
 * Returned from a DisposableEffect so that, when the effect leaves composition, the given handler
 * stops observing the owner's lifecycle.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.briroza.compose.core.permission.LifecycleEventHandler

class ExerciseLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventHandler
) : DisposableEffectResult {   // 离开组合时移除生命周期观察者
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}

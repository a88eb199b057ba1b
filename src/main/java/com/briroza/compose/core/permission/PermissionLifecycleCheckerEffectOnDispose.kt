/*
 * DisposableEffect result that detaches the given observer from its lifecycle when the effect
 * leaves composition, so no events reach it afterwards.
 */
package com.briroza.compose.core.permission

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 *  当 effect 放弃(*onDispose*) 时，移除观察者
 */
class PermissionLifecycleCheckerEffectOnDispose(
    private val lifecycle: Lifecycle,
    private val lifecycleObserver: LifecycleEventObserver,
)
    : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(lifecycleObserver)
    }
}

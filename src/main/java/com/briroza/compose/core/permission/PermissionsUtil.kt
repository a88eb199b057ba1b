/*
 * Composable that keeps a permission state fresh by attaching a LifecycleEventHandler to the
 * current lifecycle owner while in composition. The handler re-checks on ON_RESUME by default.
 */
package com.briroza.compose.core.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * 授权权限检查
 */
@Composable
fun PermissionLifecycleCheckerEffect(
    permissionState: MutablePermissionState,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // 重组之间观察者不会改变
    val lifecycleObserver =
        remember(permissionState) {
            // lifecycleEvent is not a remember key, so changing only the event keeps the observer
            // built with the old one.
            LifecycleEventHandler(lifecycleEvent, permissionState)
        }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle and observer; if either changes, the old observer is removed before the
    // new one is added.
    DisposableEffect(lifecycle, lifecycleObserver) {
        // 为生命周期所有者添加观察者
        lifecycle.addObserver(lifecycleObserver)

        // 当 effect 放弃(*onDispose*) 时，移除观察者
        PermissionLifecycleCheckerEffectOnDispose(lifecycle, lifecycleObserver)
    }
}

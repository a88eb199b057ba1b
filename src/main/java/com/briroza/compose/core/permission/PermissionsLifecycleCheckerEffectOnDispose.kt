/*
 * DisposableEffect result whose dispose performs no work when the effect leaves.
 */
package com.briroza.compose.core.permission

import androidx.compose.runtime.DisposableEffectResult

/**
 *  effect 释放时的回调
 */
class PermissionsLifecycleCheckerEffectOnDispose()
    : DisposableEffectResult {
    override fun dispose() {
    }
}

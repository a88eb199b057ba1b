/*
 * DisposableEffect result whose dispose does nothing when the effect leaves.
 */
package com.briroza.compose.core.permission

import androidx.compose.runtime.DisposableEffectResult

/**
 * effect 释放时的回调
 */
class RememberMutablePermissionsStateOnDispose() : DisposableEffectResult
{
    override fun dispose() = Unit
}

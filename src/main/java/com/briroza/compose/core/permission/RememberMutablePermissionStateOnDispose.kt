/*
 * Effect cleanup that nulls the state's launcher, so later launchRequest calls throw rather than
 * launch.
 */
package com.briroza.compose.core.permission

import androidx.compose.runtime.DisposableEffectResult

/**
 * effect 释放时清除权限请求启动器
 */
class RememberMutablePermissionStateOnDispose(private val permissionState: MutablePermissionState) : DisposableEffectResult
{
    override fun dispose() {
        permissionState.launcher = null
    }
}

package com.briroza.compose.core.permission

import androidx.compose.runtime.Stable

/**
 * 授予权限的状态。
 */
@ExperimentalPermissionsApi
@Stable
sealed interface PermissionState {
    /**
     * 授予权限的当前状态。
     */
    val status: PermissionStatus

    /**
     * 请求权限。
     */
    fun launchRequest()
}

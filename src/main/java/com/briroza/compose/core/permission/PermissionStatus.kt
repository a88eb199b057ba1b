package com.briroza.compose.core.permission

import androidx.compose.runtime.Stable

/**
 * 表示授予权限的可能状态。
 */
@ExperimentalPermissionsApi
@Stable
sealed interface PermissionStatus {

    /**
     * 权限尚未授予，`shouldShowRationale`
     * 返回是否具有指导意义
     * [ActivityCompat.shouldShowRequestPermissionRationale].
     */
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus

    /**
     * 权限已被授予。
     */
    object Granted : PermissionStatus
}

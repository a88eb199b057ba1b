/*
 * Fixed-status PermissionState for previews; launchRequest does nothing.
 */
package com.briroza.compose.core.permission

import androidx.compose.runtime.Immutable

/**
 * 通过构造函数创建 API 时在预览模式中使用权限状态。
 */
@Immutable
class PreviewPermissionState(override val status: PermissionStatus) : PermissionState {

    override fun launchRequest() {
    }

}

package com.briroza.compose.core.permission

import androidx.compose.runtime.Stable

/**
 * 多个授权权限的状态
 */
@ExperimentalPermissionsApi
@Stable
class MutableMultiplePermissionsState() : MultiplePermissionsState {
}

package com.briroza.compose.core.permission

import androidx.compose.runtime.Stable

/**
 * 多个授予权限的状态
 */
@ExperimentalPermissionsApi
@Stable
sealed interface MultiplePermissionsState

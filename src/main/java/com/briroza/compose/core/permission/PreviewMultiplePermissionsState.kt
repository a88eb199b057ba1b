package com.briroza.compose.core.permission

import androidx.compose.runtime.Immutable

/**
 * 通过构造函数创建此 API 时在预览模式中使用的多个权限状态。
 */
@Immutable
internal class PreviewMultiplePermissionsState() : MultiplePermissionsState

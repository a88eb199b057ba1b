/*
 * Generic envelope decoded from every listener API response, exposing a success flag and message
 * text.
 */
package com.ralronex.listener.data.api

import kotlinx.serialization.Serializable

/**
 * 听众注册 API 统一响应结构
 */
@Serializable
data class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val msg: String? = null,
    val data: T? = null,
    val reduceLevelSwitch: String? = null
) {
    /**
     * Prefers message and falls back to msg when it is null.
     */
    val resolvedMessage: String?
        get() = message ?: msg

    val isSuccess: Boolean
        get() = code == 0
}

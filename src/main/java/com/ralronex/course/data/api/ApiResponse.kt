/*
 * Wraps a server reply. A code of 0 means success, and resolvedMessage takes message first, then
 * msg.
 */
package com.ralronex.course.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T : Any>(
    val code: Int = 0,
    val message: String? = null,
    val msg: String? = null,
    val data: T? = null,
    val reduceLevelSwitch: String? = null,
) {
    val resolvedMessage: String?
        get() = message ?: msg

    fun isSuccess(): Boolean = code == 0
}

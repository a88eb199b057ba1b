/*
 * Models an operation's outcome as either success with non-null data or failure with a code and
 * reason.
 */
package com.briroza.compose.core.data

import androidx.compose.runtime.Stable

@Stable
sealed class ActionResult<T> {
    data class Success<T : Any>(val data: T) : ActionResult<T>()

    /**
     * 错误结果
     */
    data class Failure<T>(val code: String, val reason: String) :
        ActionResult<T>() {
        constructor(reason: String) : this("-1", reason)

        /**
         * Joins code and reason with one space, so the reason-only constructor gives "-1 " before
         * the reason.
         */
        val desc: String = "$code $reason"
    }
}

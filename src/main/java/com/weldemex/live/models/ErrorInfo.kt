/*
 * Immutable error record: numeric code, message and optional cause.
 */
package com.weldemex.live.models

data class ErrorInfo(val code: Long, val message: String, val e: Throwable?)

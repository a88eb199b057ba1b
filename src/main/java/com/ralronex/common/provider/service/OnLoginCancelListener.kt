/*
 * Callback for a cancelled login; as a fun interface, a Kotlin lambda can implement it.
 */
package com.ralronex.common.provider.service

fun interface OnLoginCancelListener {
    fun onCancel()
}

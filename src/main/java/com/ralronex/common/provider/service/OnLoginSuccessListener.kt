/*
 * Callback for a successful login; as a fun interface, a Kotlin lambda can implement it.
 */
package com.ralronex.common.provider.service

fun interface OnLoginSuccessListener {
    fun onLoginSuccess()
}

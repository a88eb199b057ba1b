/*
 * Single-method callback invoked when a login flow is cancelled.
 */
package com.ralronex.wujiaxinli.module.login

fun interface LoginCancelListener {
    fun onCancel()
}

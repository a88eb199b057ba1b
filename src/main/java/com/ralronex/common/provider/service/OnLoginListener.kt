/*
 * One callback carries the login outcome as a success flag.
 */
package com.ralronex.common.provider.service

interface OnLoginListener {
    fun onLoginResult(success: Boolean)
}

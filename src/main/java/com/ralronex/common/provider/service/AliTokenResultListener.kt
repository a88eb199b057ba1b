package com.ralronex.common.provider.service

/**
 * AliOnekeyLogin access token result listener
 *
 */
interface AliTokenResultListener {
    fun onTokenSuccess(token: String)
    /**
     * A failure carries the error code as a String, not a number, along with its message.
     */
    fun onTokenFailed(errorCode: String, errorMessage: String)
}

package com.ralronex.common.provider.service

interface OnLoginSuccessListener {
    /**
     * Passed, possibly null, to IQBMainProvider.requestLogin for success.
     */
    fun onLoginSuccess()
}

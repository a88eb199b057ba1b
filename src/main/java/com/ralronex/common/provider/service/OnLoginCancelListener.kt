package com.ralronex.common.provider.service

interface OnLoginCancelListener {
    /**
     * Passed, possibly null, to IQBMainProvider.requestLogin for cancellation.
     */
    fun onCancel()
}

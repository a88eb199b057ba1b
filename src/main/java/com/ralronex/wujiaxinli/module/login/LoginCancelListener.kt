package com.ralronex.wujiaxinli.module.login

/**
 * Held in LoginHelper.cancelListener; each login call replaces the previous listener.
 */
interface LoginCancelListener {
    fun onCancel()
}

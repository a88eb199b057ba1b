/*
 * Declares the one-key login operations exposed as an ARouter provider; setTokenResultListener
 * registers the callback that receives a token or an error code and message.
 */
package com.ralronex.common.provider.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IAliOnekeyLoginService : IProvider {
    fun checkEnvAvailable(): Boolean

    fun accelerateLoginPage()

    fun oneKeyLogin(context: Context)

    fun setTokenResultListener(listener: AliTokenResultListener)

    /**
     * 关闭授权页
     */
    fun closeAuthPage()
}

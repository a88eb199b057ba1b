/*
 * Looks up the one-key login service through ARouter once, when this object is first used, and
 * forwards requests to close its login page.
 */
package com.ralronex.common.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.service.IAliOnekeyLoginService

object AliOnekeyLoginProvider {
    val service: IAliOnekeyLoginService? = ARouter.getInstance().build(SERVICE_ALIYUN_ONEKEY_LOGIN).navigation() as IAliOnekeyLoginService

    fun closeLoginPage() {
        service?.closeAuthPage()
    }
}

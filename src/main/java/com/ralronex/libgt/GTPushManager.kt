/*
 * Holds push state shared across the process and wraps the PushManager singleton for notification
 * checks, badge counts and alias binding. bindAlias keeps the alias in pendingAlias while no
 * client id exists. SYGTIntentService reads pendingAlias when a client id arrives and calls
 * bindAlias again with applicationContext.
 */
package com.ralronex.libgt

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.igexin.sdk.PushManager
import com.ralronex.userauth.ui.login.MultiCaseHandler
import tasks.AliasUnbindTask

object GTPushManager {

    //false则为没有开启通知授权，需要自行根据返回结果进行动态申请通知权限
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        PushManager.getInstance().areNotificationsEnabled(context)

    /**
     * Must be assigned before a client id arrives, because onReceiveClientId reads it and an unset
     * lateinit property throws.
     */
    lateinit var applicationContext: Context

    var tokenCallback: MultiCaseHandler? = null
    var messageCallback: MultiCaseHandler? = null

    fun bindAlias(context: Context, alias: String) {
        val oldClientId = PushManager.getInstance().getClientid(context)
        // 还没有 clientid 时先保存别名，收到 clientid 后再绑定
        if (oldClientId.isNullOrBlank()) {
            pendingAlias = alias
            return
        }
        PushManager.getInstance().unBindAlias(context, alias, false)
        // Posts AliasUnbindTask on the main thread 1500 ms after the unBindAlias call above.
        Handler(Looper.getMainLooper())
            .postDelayed(AliasUnbindTask(context, alias, 2), 1500)
    }

    var pendingAlias: String? = null

    fun openNotificationSettings(context: Context) {
        PushManager.getInstance().openNotification(context)
    }

    @JvmStatic
    fun setBadgeNum(context: Context, num: Int) {
        PushManager.getInstance().setBadgeNum(context, num)
    }

}

/*
 * Receives callbacks from the push SDK's intent service and forwards results into GTPushManager's
 * shared state. A new client id triggers binding of any alias that GTPushManager held back. A
 * device token is trimmed and handed to tokenCallback. Transparent-message payloads are decoded to
 * text for messageCallback. The remaining callbacks only log or do nothing.
 */
package com.ralronex.libgt

import android.content.Context
import android.util.Log
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class SYGTIntentService : GTIntentService() {

    override fun onReceiveClientId(context: Context?, clientid: String) {
        Log.e(TAG, "onReceiveClientId -> clientid = $clientid")
        // Uses the stored applicationContext instead of the nullable context passed in, so
        // applicationContext must already be set.
        GTPushManager.pendingAlias?.let {
            GTPushManager.bindAlias(GTPushManager.applicationContext, it)
        }
    }

    override fun onReceiveDeviceToken(context: Context?, token: String) {
        super.onReceiveDeviceToken(context, token)
        Log.e(
            TAG,
            "onReceiveDeviceToken -> token = $token"
        )
        // Drops the first three characters: for "abcXYZ", tokenCallback gets "XYZ", and a token of
        // exactly three characters yields an empty string. Blank tokens and shorter tokens are not
        // forwarded.
        if (token.isNotBlank() && token.length >= 3)
            GTPushManager.tokenCallback?.invoke(token.substring(3))
    }

    /**
     * 透传消息接收方法
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        super.onReceiveMessageData(context, msg)
        if (msg == null) return
        val appid: String? = msg.appid
        val taskid: String? = msg.taskId
        val messageid: String? = msg.messageId
        val payload: ByteArray? = msg.payload
        val packageName: String? = msg.pkgName
        val clientId: String? = msg.clientId

        if (payload != null) {
            // Decodes with the platform default charset, which is UTF-8 on Android. The callback
            // runs before the payload is logged, so an exception thrown inside it skips the log
            // line.
            val data = String(payload)
            GTPushManager.messageCallback?.invoke(data)
            Log.d(TAG, "receiver payload = $data")
        }else {
            Log.e(TAG, "receiver payload = null")
        }
    }

    /**
     * 命令执行结果回调
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage) {
    }

    /**
     * 上下线状态回调
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
    }

    /**
     * 收到通知消息回调
     */
    override fun onNotificationMessageArrived(
        context: Context?,
        message: GTNotificationMessage
    ) {
    }

    /**
     * 通知消息点击后回调
     */
    override fun onNotificationMessageClicked(
        context: Context?,
        message: GTNotificationMessage
    ) {
    }

    /**
     * 获取当前PushSDKService 的PID
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        Log.d(TAG, "onReceiveServicePid -> $pid")
    }

    companion object {
        private const val TAG = "SYGTIntentServiceKt"
    }
}

/*
 * Sends a P2 alert as JSON through a shared, lazily built OkHttp client, and mirrors it into the
 * crash-analysis SDK. The alert message is made from the app name, the version and the caller's
 * key map. The SDK keys are prepared before the request is sent. They are applied, and a
 * CustomException named after the alert is recorded, only once a response arrives. The customKeys
 * field keeps every key name sent so far, so later alarms can blank them.
 */
package com.ralronex.common.alarm

import com.aliyun.emas.apm.crash.ApmCrashAnalysis
import com.aliyun.emas.apm.crash.CustomKeysAndValues
import com.google.gson.Gson
import com.ralronex.common.CommonEnv
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

object AliAlarm {

    private val customKeys = mutableMapOf<String?, String?>()
    private val httpClient by lazy { OkHttpClient() }
    private val appName: CharSequence by lazy { CommonEnv.appName }
    private val appVersion: String by lazy { CommonEnv.appVersion }

    @JvmStatic
    fun sendAlarm(alertName: String, customKeys: Map<String?, String?>) {
        // The map's own text form is embedded, null values included; for example "{page=home,
        // uid=null}".
        val message = "平台：Android 应用：${appName} ver：${appVersion} 内容：$customKeys"
        val jsonMap = mapOf(
            "severity" to "P2", "alertname" to alertName, "message" to message
        )
        val gson = Gson()
        val json: String = gson.toJson(jsonMap)
        val requestBody =
            RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
        val request =
            Request.Builder().url("https://alerts.aliyuncs.com/api/v1/integrations/custom/YOUR_INTEGRATION_TOKEN")
                .addHeader("Content-Type", "application/json;charset=utf-8").post(requestBody)
                .build()
        val call = httpClient.newCall(request)
        // 清空上一次的key
        val builder = CustomKeysAndValues.Builder()
        // this.customKeys is the field, which the parameter shadows. Every key from earlier alarms
        // is first put as an empty string, so stale values do not stay attached to this record.
        for (key in this.customKeys.keys) {
            builder.putString(key, "")
        }
        // Null-valued keys are left out here, so they keep the blank written above.
        val filteredKeys = customKeys.filterValues { it != null }
        for ((key, value) in filteredKeys) {
            builder.putString(key, value.toString())
        }
        builder.putString("alertName", alertName)
        // All keys, null-valued ones included, are remembered so the next alarm blanks them.
        this.customKeys.putAll(customKeys)
        // enqueue returns at once and runs the request on OkHttp's threads. The builder goes to
        // the callback, so nothing reaches the SDK on failure.
        call.enqueue(AlarmCallback(builder, alertName))
    }

    // 回调不应该直接处理ui，因为它发生在非ui线程
    private class AlarmCallback(
        private val builder: CustomKeysAndValues.Builder,
        private val alertName: String
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is never read; closing releases the connection. Any HTTP status counts as a
            // response.
            response.close()
            ApmCrashAnalysis.getInstance()
                .setCustomKeys(builder.build())
            ApmCrashAnalysis.getInstance()
                .recordException(CustomException(alertName))
        }
    }
}

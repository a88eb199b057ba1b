/*
 * Keeps a signed-in user's identity in step across analytics, push and the front trial service,
 * and clears all of it on logout or an invalid login. setUserIdentity registers the numeric user
 * id with analytics and as the push alias. getFrontTrialUser fetches front trial authorization,
 * then stores the result in UserManagerFront both in memory and in storage. handleInvalidLogin
 * runs clearUserSession only while the QB or KT manager still reports an access token, then shows
 * a toast and returns to the main page. clearUserSession resets the KT, QB, JF and Front managers
 * and posts event code 21.
 */
package com.ralronex.common.user

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.event.MessageEvent
import com.google.gson.JsonElement
import com.igexin.sdk.PushManager
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.api.FrontBusinessApi
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.common.utils.ToastUtil
import com.ralronex.libgt.GTPushManager
import com.tencent.cdp.QDAnalyticsSDK
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 用户数据同步与状态同步
 * 负责平台账号与前端账号的同步、身份设置、统计同步
 */
object UserSyncManager {

    /** 设置用户身份（统计 + 推送） */
    fun setUserIdentity(userId: Int) {
        AnalyticsApi.setLoggedInUser(userId.toString())
        GTPushManager.bindAlias(ApplicationProvider.app, userId.toString())
    }

    /** 从前端试听服务同步获取前端用户身份 */
    fun getFrontTrialUser(userId: Int, callback: (success: Boolean, msg: String) -> Unit) {
        // Apps for which isYhj() is false get callback(false) at once, and no request is sent.
        if (!ApplicationProvider.isYhj()) {
            callback(false, "非示例App无需获取前端用户信息")
            return
        }
        // An id of zero or less counts as not logged in, so no request is sent.
        if (userId <= 0) {
            callback(false, "用户未登录")
            return
        }

        // 构建独立前端试听客户端
        val retrofit = Retrofit.Builder()
            .client(ApiUtil.getInstance().createHttpClient(5))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppServerConfig.getServerUrl(AppServerConfig.TrialClassUrl()))
            .build()

        // A new Retrofit instance pointed at the trial-class server URL is built on every call.
        val api = retrofit.create(FrontBusinessApi::class.java)

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callback always runs on the main thread.
        api.getAuthByUserId(userId, UserManagerFront.pendingJson)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<JsonElement>>() {
                override fun handleSuccess(entity: BaseEntity<JsonElement>) {
                    // If data is missing or is not a JSON object, nothing is stored, yet the
                    // callback below still reports success.
                    val data = entity.data?.takeIf { it.isJsonObject }?.asJsonObject
                    if (data != null) {
                        // Each field accepts a missing key or a JSON null: booleans fall back to
                        // false and strings to null, so {"authorized":null} yields
                        // authorized=false.
                        val authorized = data.get("authorized")?.takeIf { !it.isJsonNull }?.asBoolean ?: false
                        val userSn = data.get("userSn")?.takeIf { !it.isJsonNull }?.asString
                        val leadId = data.get("leadSn")?.takeIf { !it.isJsonNull }?.asString
                        val customerId = data.get("customerSn")?.takeIf { !it.isJsonNull }?.asString
                        val hasTrialOrder = data.get("hasTrialOrder")?.takeIf { !it.isJsonNull }?.asBoolean ?: false
                        val rawJson = data.toString()

                        UserManagerFront.front = UserFront(
                            authorized = authorized,
                            userSn = userSn,
                            leadSn = leadId,
                            customerSn = customerId,
                            hasTrialOrder = hasTrialOrder,
                            data = rawJson
                        )

                        // This serializes the UserFront assigned just above, so it must stay after
                        // that assignment.
                        UserManagerFront.storage.putString("front_user", UserManagerFront.gson.toJson(UserManagerFront.front))

                        // leadSn and customerSn can be null here when the response omits them.
                        AnalyticsApi.registerLeadContext(userId.toString(), leadId, customerId)
                    }
                    callback(true, "同步成功")
                }

                override fun handleError(e: ApiException) {
                    callback(false, e.displayMessage)
                }
            })
    }

    /** 登录失效处理 */
    @JvmStatic
    fun handleInvalidLogin() {
        UserManagerQB.hasAccessToken()
        // When neither manager holds a token, the session is treated as already cleared, so
        // repeated invalid-login signals do not toast or navigate again.
        if (!UserManagerQB.hasAccessToken() && !UserManagerKT.hasAccessToken()) return

        clearUserSession()
        ToastUtil.showToast(0, "账号登录失效，或已在别处登录\n请重新登录")
        // NEW_TASK allows navigation from the application context, and CLEAR_TASK removes screens
        // left from the old session.
        ARouter.getInstance().build(RoutePathConstants.mainPath).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withString("pageType", "home")
            .navigation(ApplicationProvider.app)
    }

    /** 清除全部用户会话 */
    @JvmStatic
    fun clearUserSession() {
        // The id is read before the KT user is reset below, because it is needed to unbind the
        // push alias.
        val userId = UserManagerKT.getUser().userId

        // 重置统计预设属性
        try {
            // A JSONException from put is caught so that the cleanup below still runs.
            QDAnalyticsSDK.getInstance().setAccount(org.json.JSONObject())
            val presetProperties = org.json.JSONObject().apply {
                put("leadSn", "")
                put("customerSn", "")
                put("is_logged_in", false)
                put("user_id", "")
            }
            QDAnalyticsSDK.getInstance().registerCommonProperties(presetProperties)
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }

        // 解绑推送
        PushManager.getInstance().unBindAlias(ApplicationProvider.app, userId.toString(), false)
        GTPushManager.pendingAlias = null

        // 清除 KT 用户
        UserManagerKT.currentUser = null
        UserManagerKT.storage.clear()
        // The in-memory user is nulled and storage is wiped before an empty UserKT is passed to
        // updateUser; QB follows the same order.
        UserManagerKT.updateUser(UserKT())

        // 清除 QB 用户
        UserManagerQB.currentUser = null
        UserManagerQB.storage.clear()
        UserManagerQB.updateUser(UserQB())

        // 清除 JF 用户
        UserManagerJF.userFlow.value = null
        UserManagerJF.storage.clear()

        // 清除 Front 用户
        UserManagerFront.front = UserFront()
        UserManagerFront.storage.clear()
        // Flags and caches are reset along with storage, so no cached token, pending JSON or load
        // flag carries into the next login.
        UserManagerFront.initialized = false
        UserManagerFront.cachedToken = null
        UserManagerFront.pendingJson = null
        UserManagerFront.cachedFlag = false
        UserManagerFront.loaded = false

        // 关闭音频服务
        QBMainProvider.closeMusicService()

        // Posted last, so subscribers see every manager already cleared.
        EventBus.getDefault().post(MessageEvent<Any>(21))
    }
}

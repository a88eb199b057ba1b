/*
 * Fetches home-popup data through Rx-based models and an update config file, and hands the results
 * to caller callbacks. Each request builds a new model, subscribes on the io scheduler and
 * observes on the main thread, with small subscriber classes unwrapping BaseEntity.data.
 * getAppUpdate asks the server first and, when that gives no usable forced update or fails, falls
 * back to getAppUpdateConfig, whose OkHttp callbacks report the final outcome.
 */
package com.ralronex.wujiaxinli.module.homepopup

import android.text.TextUtils
import app.live.callbacks.CallbackDispatcher2
import com.google.gson.Gson
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.AppUpdateConfig
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.CommonUtil
import com.ralronex.common.utils.VersionCompareUtil
import com.ralronex.wujiaxinli.module.homepopup.task.HomePopupResultCallback
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean
import com.ralronex.wujiaxinli.module.mainhome.bean.PopSaveResultBean
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse
import com.ralronex.wujiaxinli.module.our.model.AboutOurModel
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils
import com.ralronex.wujiaxinli.module.workboard.model.WorkBoardModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 *  desc   : 首页弹窗相关数据
 */
internal object PopupRemoteData {

    /**
     * Adapts a popup-list response to two callbacks: onSuccess gets the unwrapped list and onError
     * gets the ApiException.
     */
    class HomeCommonPopListSubscriber(private val onSuccess: HomePopupResultCallback, private val onError: HomePopupResultCallback) : CommonSubscriber<BaseEntity<List<PopInfoBean>>>() {

        /**
         * When result or its data is null, neither callback runs, so the caller hears nothing for
         * an empty response.
         */
        override fun handleSuccess(result: BaseEntity<List<PopInfoBean>>?) {
            (result as BaseEntity<List<PopInfoBean>>?)?.data?.let {
                onSuccess.invoke(it)
            }
        }

        override fun handleError(e: ApiException) {
            onError.invoke(e)
        }

    }

    /**
     * Both the save result and any error are ignored, so saving a shown popup reports nothing
     * back.
     */
    class SaveHomeCommonPopShowSubscriber : CommonSubscriber<BaseEntity<PopSaveResultBean>>() {
        override fun handleSuccess(result: BaseEntity<PopSaveResultBean>?) {
        }

        override fun handleError(e: ApiException) {
        }
    }

    /**
     * Unwraps the same way as HomeCommonPopListSubscriber, but success goes to a plain lambda and
     * errors go to a CallbackDispatcher2; a null result or null data invokes neither.
     */
    class UnAnswerTipsSubscriber(private val onSuccess: ((UnAnswerTipsBean) -> Unit), private val onError: CallbackDispatcher2) : CommonSubscriber<BaseEntity<UnAnswerTipsBean>>() {

        override fun handleSuccess(result: BaseEntity<UnAnswerTipsBean>?) {
            (result as BaseEntity<UnAnswerTipsBean>?)?.data?.let {
                onSuccess.invoke(it)
            }
        }

        override fun handleError(e: ApiException) {
            onError.invoke(e)
        }
    }

    /**
     * Unwraps a teacher-info response the same way; a null result or null data invokes neither
     * callback.
     */
    class RecTeacher2Subscriber(private val onSuccess: ((TeacherInfoBean) -> Unit), private val onError: CallbackDispatcher2) : CommonSubscriber<BaseEntity<TeacherInfoBean>>() {

        override fun handleSuccess(result: BaseEntity<TeacherInfoBean>?) {
            (result as BaseEntity<TeacherInfoBean>?)?.data?.let {
                onSuccess.invoke(it)
            }
        }

        override fun handleError(e: ApiException) {
            onError.invoke(e)
        }
    }

    /**
     * The listener's missed calls; onError runs when the request fails.
     */
    fun getUnAnswerTips(onSuccess: ((UnAnswerTipsBean) -> Unit), onError: CallbackDispatcher2) {
        // A fresh WorkBoardModel is used per call, and the api from getApi is stored on it before
        // the request is made.
        with(WorkBoardModel()) {
            getApi().also { api = it }.getTeacherCallStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UnAnswerTipsSubscriber(onSuccess, onError))
        }
    }

    /**
     * Reports a finished answer task; the response and any error are dropped, so callers get no
     * confirmation.
     */
    fun finishAnswerTask(id: Int, answerId: Int) {
        with(WorkBoardModel()) {
            getApi().also { api = it }.finishAnswerTask(id, answerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CommonSubscriber<BaseEntity<*>>() {
                        override fun handleSuccess(result: BaseEntity<*>?) {
                        }

                        override fun handleError(e: ApiException) {

                        }
                    })
        }
    }

    /**
     * onUpdate can be reached from either source, but onNoUpdate only through getAppUpdateConfig,
     * because this method's own handlers pass both callbacks on rather than invoking onNoUpdate.
     */
    fun getAppUpdate(onUpdate: ((AppVersionResponse) -> Unit), onNoUpdate: ((ApiException) -> Any?)) {
        // Read once here, captured by both handlers and passed on to the config fallback.
        val currentVersion = CommonUtil.getVersionName(ApplicationProvider.app)
        with(AboutOurModel()) {
            getApi().also { api = it }.getAppVersion("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CommonSubscriber<BaseEntity<AppVersionResponse>>() {
                        override fun handleSuccess(result: BaseEntity<AppVersionResponse>?) {
                            (result as BaseEntity<AppVersionResponse>?).let {
                                // The pay channel is set on every successful response: payType 1
                                // gives 3, while any other value, or a null result or null data,
                                // gives 2.
                                CommonPayUtils.getInstance().defaultChannel = if (it?.data?.payType == 1) {
                                    3
                                } else {
                                    2
                                }
                                // With null data nothing further runs, so neither onUpdate nor the
                                // config fallback is called.
                                it?.data?.let { data ->
                                    val flag = VersionCompareUtil.compareVersions(currentVersion, data.appVersion)
                                    // Both conditions must hold for the server answer to be used
                                    // directly; for example, a positive comparison with appForce 0
                                    // still goes to the config file.
                                    if (flag > 0 && data.appForce != 0) {
                                        onUpdate.invoke(data)
                                    } else {
                                        getAppUpdateConfig(currentVersion!!, onUpdate, onNoUpdate)
                                    }
                                }
                            }
                        }

                        // Any server error falls back to the config file, so the update check
                        // still completes.
                        override fun handleError(e: ApiException) {
                            //从阿里云文件拉取更新
                            getAppUpdateConfig(currentVersion!!, onUpdate, onNoUpdate)
                        }
                    })
        }
    }

    /**
     * Results arrive on OkHttp's callback thread, so onUpdate and onNoUpdate run off the main
     * thread here, unlike on the Rx path. Cases are checked in order: a matching special entry,
     * then a forced general update, then an optional one.
     */
    fun getAppUpdateConfig(currentVersion: String, onUpdate: ((AppVersionResponse) -> Unit), onNoUpdate: (ApiException) -> Any?) {
        // A new client is built on every call.
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder()
                .url(AppServerConfig.resolveUrl { "https://app-config.example/app/android/${ApplicationProvider.flavorCode}AppUpdateConfig.json" })
                .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                // A network failure is reported as no update, carrying the IOException message.
                onNoUpdate.invoke(ApiException("-1", e.message))
            }

            override fun onResponse(call: Call, response: Response) {
                // The body can be read only once; a null body becomes null here and is treated
                // like an empty one below.
                val bodyString = response.body?.string()
                if (TextUtils.isEmpty(bodyString)) {
                    onNoUpdate.invoke(ApiException("-1", "data is null"))
                    return
                }
                try {
                    // Parsing and field access sit inside the try, so malformed JSON or a null
                    // list or object ends in onNoUpdate rather than a crash.
                    val appUpdate = Gson().fromJson(bodyString, AppUpdateConfig::class.java)
                    // A special entry applies only when its version equals the current version
                    // exactly and it is enabled; the first match wins.
                    val special = appUpdate.specials.firstOrNull { it.version == currentVersion && it.isEnable }
                    if (special != null) {
                        val bean = AppVersionResponse()
                        // Here appForce 2 marks a forced update and 1 an optional one, the same
                        // values the general branches use.
                        bean.appForce = if (special.isForce) 2 else 1
                        bean.appDownloadUrl = special.downloadUrl
                        bean.appUpdateMsg = "V${special.version}"
                        bean.appReleaseContent = special.description
                        bean.appVersion = "100.0.0"
                        onUpdate.invoke(bean)
                        return
                    }
                    val general = appUpdate.general
                    // An empty forceUpdateVersion skips the forced check entirely; otherwise a
                    // positive comparison sends appForce 2 with forceUpdateVersion as appVersion.
                    if (general.forceUpdateVersion.isNotEmpty() && VersionCompareUtil.compareVersions(currentVersion, general.forceUpdateVersion) > 0) {
                        val bean = AppVersionResponse()
                        bean.appForce = 2
                        bean.appDownloadUrl = general.downloadUrl
                        bean.appUpdateMsg = "V${general.updateVersion}"
                        bean.appReleaseContent = general.forceUpdateDes
                        bean.appVersion = general.forceUpdateVersion
                        onUpdate.invoke(bean)
                        return
                    }
                    // Otherwise an optional update is reported only for a positive comparison
                    // with updateVersion; any other result reports no update.
                    if (VersionCompareUtil.compareVersions(currentVersion, general.updateVersion) <= 0) {
                        onNoUpdate.invoke(ApiException("-1", "no update"))
                        return
                    }
                    // This point is reached only after a positive comparison with updateVersion,
                    // so the result is the optional update.
                    val bean = AppVersionResponse()
                    bean.appForce = 1
                    bean.appDownloadUrl = general.downloadUrl
                    bean.appUpdateMsg = "V${general.updateVersion}"
                    bean.appReleaseContent = general.updateDes
                    bean.appVersion = general.updateVersion
                    onUpdate.invoke(bean)
                } catch (ex: Exception) {
                    // Any parse or access failure is reported as no update, with the exception
                    // message.
                    ex.printStackTrace()
                    onNoUpdate.invoke(ApiException("-1", ex.message))
                }
            }

        })
    }
}

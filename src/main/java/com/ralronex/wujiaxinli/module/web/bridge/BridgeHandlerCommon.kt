/*
 * Answers calls from a web page by running native actions and replying in JSON. Each public
 * handler takes a Bridge and a BasisView, reads its arguments from the bridge body, and returns a
 * reply string at once. Handlers that set isAsync also send a later result through
 * bridge.onCallback, after a login, payment, address pick or upload finishes. The init block
 * registers every handler name with mAction2Method. Uploads pass from uploadPicture through the
 * view's handleBridgeCall and onUploadPictureStep to uploadImg, which may fetch OSS credentials
 * before sending the file.
 */
package com.ralronex.wujiaxinli.module.web.bridge

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.common.user.UserSyncManager
import com.ralronex.common.utils.AppUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.oss.OssServiceUtil
import com.ralronex.common.utils.oss.bean.OssData
import com.ralronex.common.wechat.WechatHelper
import com.ralronex.course.ui.orders.registerHandler
import com.ralronex.libgt.GTPushManager
import com.ralronex.listener.ListenerInfosActivity
import com.ralronex.registration.RegistrationActivity
import com.ralronex.wujiaxinli.commonlib.event.EventModel
import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper
import com.ralronex.wujiaxinli.module.archives.model.ArchivesModel
import com.ralronex.wujiaxinli.module.dialog.PayParam
import com.ralronex.wujiaxinli.module.dialog.WXShareDialog
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils
import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener
import com.ralronex.wujiaxinli.module.web.interfaces.NavJavaScriptInterface
import com.ralronex.wujiaxinli.module.web.system.BasisView
import com.tencent.liteav.trtccalling.model.util.BrandUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URISyntaxException
import java.net.URLEncoder
import java.util.HashMap
import org.json.JSONException

/**
 * Most handlers end by returning the fixed {"code":1,"msg":"success"} string, even when the body
 * is null or nothing was launched. Errors found before work starts are reported through
 * buildCodeResult instead.
 */
class BridgeHandlerCommon : BaseBridgeHandler() {

    /**
     * Builds an alipays scheme URI that opens a mini program and passes the whole payment request
     * JSON to it. Example: for {"minipath":"p","miniuser":"u"}, page becomes p?appPayRequest%3D…
     * (the full request, URL-encoded) followed by &query= and the encoded scene parameter, and
     * appId becomes u.
     */
    private fun payToAliMiniProgram(context: Context, paymentRequest: String?) {
        try {
            val request: org.json.JSONObject = org.json.JSONObject(paymentRequest)
            val requestParam = URLEncoder.encode("appPayRequest=$paymentRequest")
            // Throws JSONException if minipath or miniuser is missing. Both that and a bad URI end
            // in the same parameter-error toast.
            val minipath = request.getString("minipath") + "?" + requestParam + "&query=" + URLEncoder.encode(
                    "ap_framework_sceneId=1300"
            )
            val scheme =
                    "alipays://platformapi/startapp?thirdPartSchema=" + ApplicationProvider.flavorCode + "_sywjxlapppay://&ap_framework_sceneId=1300&chInfo=ch_outerUrl&appId=" + request.getString(
                            "miniuser"
                    ) + "&page=" + minipath
            // The thirdPartSchema argument is built from the flavor code, so it differs for each
            // app flavor.
            val intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // resolveActivity finds no handler when the target app is missing, so the "not
            // installed" toast shows instead of a crash from startActivity.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                ToastUtil.showToast(0, "应用未安装")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtil.showToast(0, "支付参数错误")
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            ToastUtil.showToast(0, "支付参数错误")
        }
    }

    /**
     * Uploads one local file to OSS and reports the first returned URL, or null, to callback on
     * the main thread. Credentials come from ossBean when bucket, key id, secret and token are all
     * non-empty. Otherwise they are first fetched for the current user.
     */
    private fun uploadImg(
            context: Context, ossBean: OssData?, fileName: String?, localFilePath: String,
            callback: BasisView.OnPictureSelectCallback
    ) {
        if (ossBean == null || TextUtils.isEmpty(ossBean.bucket) || TextUtils.isEmpty(ossBean.accessKeyId) || TextUtils.isEmpty(
                        ossBean.securityToken
                ) || TextUtils.isEmpty(ossBean.accessKeySecret)
        ) {
            // 没有可用的OSS凭证时先向服务端获取
            val archivesModel = ArchivesModel()
            // The request runs on an io thread and is observed on the main thread. If it fails,
            // callback gets null and no upload starts.
            archivesModel.queryArchives("" + UserManagerQB.getUser().userId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe({ })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate({ })
                    .subscribe(object : CommonSubscriber<BaseEntity<OssData>>() {
                        override fun handleError(error: ApiException?) {
                            callback.onPictureSelected(null)
                        }

                        override fun handleSuccess(t: BaseEntity<OssData>) {
                            // The OSS result callback may arrive on another thread, so it is
                            // posted to the main looper before callback runs.
                            val handler =
                                    Handler(Looper.getMainLooper())
                            val ossServiceUtil =
                                    OssServiceUtil(t.data)
                            ossServiceUtil.callback = OssServiceUtil.picResultCallback { urls ->
                                handler.post {
                                    // An upload is counted as a success only if at least one URL
                                    // came back. Any URLs after the first are ignored.
                                    if (urls != null && urls.size != 0) {
                                        callback.onPictureSelected(urls[0] as String?)
                                    } else {
                                        callback.onPictureSelected(null)
                                    }
                                }
                            }
                            ossServiceUtil.uploadFileAsync(File(localFilePath), fileName)
                        }
                    })
        } else {
            val handler = Handler(Looper.getMainLooper())
            val ossServiceUtil = OssServiceUtil(ossBean)
            ossServiceUtil.callback = OssServiceUtil.picResultCallback { urls ->
                handler.post {
                    if (urls != null && urls.size != 0) {
                        callback.onPictureSelected(urls[0] as String?)
                    } else {
                        callback.onPictureSelected(null)
                    }
                }
            }
            ossServiceUtil.uploadFileAsync(File(localFilePath), fileName)
        }
    }

    /**
     * Opens system settings when a body is present. The body type "type_running_auto" on a device
     * where BrandUtil.isBrandOppo() is true opens the general settings screen. Any other type
     * opens this app's details page. FLAG_ACTIVITY_NEW_TASK lets the view's context start it.
     */
    fun appPermissionSetting(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            // A malformed body makes the org.json constructor throw JSONException out of this
            // handler.
            val type = org.json.JSONObject(bridge.body).optString("type")
            if ("type_running_auto" == type && BrandUtil.isBrandOppo()) {
                val localIntent: Intent = Intent()
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                localIntent.setAction(Settings.ACTION_SETTINGS)
                view.getContext().startActivity(localIntent)
            } else {
                val localIntent: Intent = Intent()
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                localIntent.setData(Uri.fromParts("package", view.getContext().packageName, null))
                view.getContext().startActivity(localIntent)
            }
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * 调用sdk支付拉起
     */
    fun callPaySdk(bridge: Bridge, view: BasisView): String {
        // The body is parsed into CreateOrderResultBean. Only payStatus 0 goes on to pay.
        // appPayType 2 uses WeChat: a wxJumpType below 2 opens the mini program, 2 calls the SDK's
        // pay method, and any other value shows the unsupported-type toast. appPayType 3 goes to
        // payToAliMiniProgram.
        val body = bridge.body
        if (null != body) {
            val bean: CreateOrderResultBean =
                JSON.parseObject(body.toString(), CreateOrderResultBean::class.java)
            if (bean.payStatus == 0) {
                if (bean.appPayType == 2) {
                    // 微信
                    if (bean.wxJumpType < 2) {
                        WechatHelper.getInstance()
                            .launchMiniProgram(view.getContext(), bean.original, bean.path, true)
                    } else {
                        if (bean.wxJumpType == 2) {
                            // pay returns false when it cannot start with the given request, and a
                            // parameter-error toast is shown.
                            val b =
                                WechatHelper.getInstance().pay(view.getContext(), bean.appPayRequest)
                            if (!b) {
                                ToastUtil.showToast(0, "支付参数错误")
                            }
                        }else{
                            ToastUtil.showToast(0, "不支持的支付类型")
                        }
                    }
                } else if (bean.appPayType == 3) {
                    // 阿里
                    payToAliMiniProgram(view.getContext(), bean.appPayRequest)
                } else {
                    ToastUtil.showToast(0, "不支持的支付类型")
                }
            } else {
                ToastUtil.showToast(0, "不支持的支付类型")
            }
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * Only checks that each key is present. A key that maps to null still passes. The thrown
     * message is the missing key followed by a "must not be empty" suffix.
     */
    @Throws(Exception::class)
    fun checkNotNull(body: JSONObject, vararg keys: String?) {
        for (key in keys) {
            if (!body.containsKey(key)) throw Exception("$key 不可为空")
        }
    }

    fun closeView(bridge: Bridge, view: BasisView): String {
        // 目前只支持只是关闭view，没有参数
        view.finishView()
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * Reads title, description, linkUrl and thumbUrl and shows them in the share dialog. The
     * dialog needs a FragmentActivity's fragment manager. With any other context nothing is shown,
     * yet success is still returned.
     */
    fun doShare(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            val body: JSONObject = bridge.body
            val fragment = WXShareDialog.newInstance(body.getString("title"), body.getString("description"),
                body.getString("linkUrl"), body.getString("thumbUrl"))
            val context: Context = view.getContext()
            if (context is FragmentActivity) {
                fragment.show(context.getSupportFragmentManager(), "WXShareDialog")
            }
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * Hands fileUrl to whatever app handles a browsable VIEW intent. Any exception, such as when
     * no activity matches, is only printed, and success is still returned.
     */
    fun downloadFile(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            try {
                val urlStr = bridge.body.getString("fileUrl")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(urlStr)
                view.getContext().startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    fun getFrontTrialUser(bridge: Bridge, view: BasisView): String {
        // The result arrives after the trial user sync finishes, so the call is marked async. The
        // callback's own arguments are ignored, and the cached frontUserJson is read instead.
        bridge.isAsync = true
        UserSyncManager.getFrontTrialUser(
                UserManagerQB.getUserId()
        ) { _, _ ->
            val userJson = UserManagerFront.frontUserJson
            val userData = JSON.parseObject(userJson)
            val result = JSONObject()
            // An empty cached JSON gives code 0 with null data. Otherwise code 1 carries the
            // parsed user object.
            if (TextUtils.isEmpty(userJson)) {
                result.put("code", 0)
                result.put("message", "当前无用户信息")
                result.put("data", null)
            } else {
                result.put("code", 1)
                result.put("message", "获取成功")
                result.put("data", userData)
            }
            bridge.onCallback(result.toString())
            // The lambda has to return Unit for the callback type it is passed as.
            Unit
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    fun getOrgCode(bridge: Bridge, view: BasisView): String {
        // Returns the app flavor as orgCode, for example {"orgCode":"<flavor>"}.
        val orgCode: String = ApplicationProvider.getAppFlavor()
        val json: JsonObject = JsonObject()
        json.addProperty("orgCode", orgCode)
        return json.toString()
    }

    /**
     * Reports notification, overlay and camera permission states as booleans, plus the device
     * brand.
     */
    fun getPermissionStatus(bridge: Bridge, view: BasisView): String {
        val result = JsonObject()
        result.addProperty(
                "type_notification",
                GTPushManager.isNotificationEnabled(view.getContext())
        )
        result.addProperty(
                "type_suspension_window",
                Settings.canDrawOverlays(view.getContext())
        )
        result.addProperty(
                "type_camera",
                PackageManager.PERMISSION_GRANTED
                        == ContextCompat.checkSelfPermission(
                    view.getContext(),
                        Manifest.permission.CAMERA
                )
        )
        var brand = Build.BRAND
        // The brand is compared ignoring case, and two brand values are replaced with other names
        // before being reported. Any other brand is passed through as Build.BRAND gives it.
        if ("REALME".equals(brand, ignoreCase = true)) {
            brand = "OPPO"
        } else if ("REDMI".equals(brand, ignoreCase = true)) {
            brand = "XIAOMI"
        }
        result.addProperty("brand", brand)
        return result.toString()
    }

    /**
     * Reads the current user once and returns token, id, role as userType, orderReceive, the biz
     * source code and the version name. login reuses this as its immediate callback when a token
     * already exists.
     */
    fun getToken(bridge: Bridge, view: BasisView): String {
        val user: UserQB = UserManagerQB.getUser()
        val json: JsonObject = JsonObject()
        json.addProperty("userToken", user.token)
        json.addProperty("userId", user.userId)
        json.addProperty("userType", user.role)
        json.addProperty(
                "orderReceive",
                user.orderReceive
        )
        json.addProperty("appBizSource", ApplicationProvider.bizCode)
        json.addProperty("appVersion", AppUtil.getVersionName())
        return json.toString()
    }

    fun getWxUserInfo(bridge: Bridge, view: BasisView): String {
        // The WeChat user-info callback is set before startLogin so that the login result reaches
        // this bridge. onFail passes the SDK's code and message to buildCodeResult. onSuccess
        // wraps the parsed JSON as data with code 1.
        bridge.isAsync = true
        WeChatLoginHelper.getInstance().userInfoCallback =
                object : WeChatLoginHelper.OnGetUserInfoCallBack {
                    override fun onFail(code: Int, message: String?) {
                        bridge.onCallback(buildCodeResult(code, message))
                    }

                    override fun onSuccess(json: String?) {
                        val resultJSON: JSONObject = JSONObject()
                        resultJSON.put("code", 1)
                        resultJSON.put("data", JSON.parse(json))
                        bridge.onCallback(resultJSON.toString())
                    }
                }
        WeChatLoginHelper.getInstance().startLogin(view.getContext())
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * Passes recommendText and qrCodeContent to the view through showResult. Either value may be
     * null if the key is missing.
     */
    fun inviteShare(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            val recommendText: String? = bridge.body.getString("recommendText")
            val qrCodeContent: String? = bridge.body.getString("qrCodeContent")
            val shareArgs: HashMap<String, String?> = HashMap()
            shareArgs["recommendText"] = recommendText
            shareArgs["qrCodeContent"] = qrCodeContent
            view.showResult(shareArgs)
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    fun isLogin(bridge: Bridge, view: BasisView): String {
        val json: JsonObject = JsonObject()
        json.addProperty("isLogin", if (UserManagerQB.hasAccessToken()) 1 else 0)
        return json.toString()
    }

    /**
     * isRelease defaults to 1 when the key is absent. Only the value 1 counts as a release launch,
     * and any other number launches the non-release mini program.
     */
    fun launchMiniProgram(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            val original: String? = bridge.body.getString("original")
            val path: String? = bridge.body.getString("path")
            var isRelease = 1
            if (bridge.body.containsKey("isRelease")) {
                isRelease = bridge.body.getIntValue("isRelease")
            }
            WechatHelper.getInstance()
                .launchMiniProgram(view.getContext(), original, path, isRelease == 1)
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * 登录
     */
    fun login(bridge: Bridge, view: BasisView): String {
        // When a token already exists, no login screen opens, and the token JSON from getToken is
        // sent straight through the callback.
        if (UserManagerQB.hasAccessToken()) {
            bridge.isAsync = true
            bridge.onCallback(getToken(bridge, view))
            return "{\"code\":1,\"msg\":\"success\"}"
        }
        var pageCode: String? = null
        val body = bridge.body
        var pageCoderes = -1
        // keepFrontUrl is stored in UserManagerFront.cachedFlag only when present. A failed login
        // later resets it to false.
        if (body != null && body.containsKey("requestPageCode")) {
            pageCode = body.getString("requestPageCode")
            val modalProgress = body.getBoolean("keepFrontUrl")
            if (modalProgress != null) {
                UserManagerFront.cachedFlag = modalProgress
            }
            // requestPageCode must parse as an integer. Text such as "abc", or a missing value,
            // gives -1.
            pageCoderes = try {
                pageCode!!.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        }
        bridge.isAsync = true
        // Maps the numeric code to a page name, for example "2" to course_detail. Any number
        // outside 0–6 gives null.
        when (pageCoderes) {
            0 -> pageCode = "eva_detail"
            1 -> pageCode = "medi_detail"
            2 -> pageCode = "course_detail"
            3 -> pageCode = "talkout"
            4 -> pageCode = "not_login"
            5 -> pageCode = "my_info"
            6 -> pageCode = "msg"
            else -> pageCode = null
        }
        // On success the page gets loginState 1 with the user's id and token. On failure it gets
        // only loginState 0.
        LoginHelper.loginWithPageCode(pageCode, { user: UserQB ->
            val result = JSONObject()
            result.put("loginState", 1)
            result.put("userId", user.userId)
            result.put("userToken", user.token)
            bridge.onCallback(result.toString())
        }, {
            UserManagerFront.cachedFlag = false
            val result = JSONObject()
            result.put("loginState", 0)
            bridge.onCallback(result.toString())
        })
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * routePath must be non-empty or the call returns code -1. Only the URI path is compared, so
     * "/wujia/mine/faceVerify?x=1" still opens the face-verify screen. Every other path goes to
     * ARouter as the full Uri.
     */
    fun nativeRoute(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            val routePath: String? = bridge.body.getString("routePath")
            if (TextUtils.isEmpty(routePath)) {
                return buildCodeResult(-1, "routePath is null")
            }
            val uri: Uri = Uri.parse(routePath)
            if ("/wujia/mine/faceVerify" == uri.getPath()) {
                ListenerInfosActivity.start(
                        view.getContext(),
                        "user/FaceVerify"
                )
            } else {
                ARouter.getInstance().build(uri).navigation(view.getContext())
            }
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * Opens the chat route with userId and teaIm. testReport is optional, and when it is absent
     * the report id and title are passed as null extras.
     */
    fun openChatPage(bridge: Bridge, view: BasisView): String {
        val body = bridge.body
        if (body != null) {
            val id = body.getString("userId")
            val imId = body.getString("teaIm")
            val testReport = body.getJSONObject("testReport")
            var testReportId: String? = null
            var testReportTitle: String? = null
            if (testReport != null) {
                testReportId = testReport.getString("testReportId")
                testReportTitle = testReport.getString("testReportTitle")
            }
            ARouter.getInstance().build("/wujia/chatv2").withString("id", id)
                    .withString("im_id", imId)
                    .withString("testReportId", testReportId)
                    .withString("testReportTitle", testReportTitle)
                    .navigation(view.getContext())
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    fun openCouponTeachersPage(bridge: Bridge, view: BasisView): String {
        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/homeTeachers").navigation(view.getContext())
        return "{\"code\":1,\"msg\":\"success\"}"
    }



    /**
     * 打开快速预约页面
     */
    fun openFastRecommend(bridge: Bridge, view: BasisView): String {
        // The whole body JSON is forwarded as fast_recommend_param, with fast_recommend_fake set
        // to false.
        if (bridge.body != null) {
            val context: Context = view.getContext()
            val param: String = bridge.body.toString()
            ARouter.getInstance().build("/wujia/fastrecommend")
                    .withString(
                            "fast_recommend_param", param
                    )
                    .withBoolean("fast_recommend_fake", false).navigation(context)
        }
        // Success is sent through the callback and the current view is closed, even when no body
        // was given and nothing was opened.
        bridge.isAsync = true
        bridge.onCallback("{\"code\":1,\"msg\":\"success\"}")
        view.finishView()
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * Matches pageType ignoring case: speak_list selects index 1, meditation_list 0 and
     * course_list 2. Any other value returns code 0 without opening anything.
     */
    fun openListPage(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            val pageType: String? = bridge.body.getString("pageType")
            var dataIndex = 0
            // The view's context must be a FragmentActivity, or this cast throws.
            val jsi = NavJavaScriptInterface(
                    (view.getContext() as FragmentActivity),
                null, null
            )
            if ("speak_list".equals(pageType, ignoreCase = true)) {
                dataIndex = 1
            } else if ("meditation_list".equals(pageType, ignoreCase = true)) {
                dataIndex = 0
            } else if ("course_list".equals(pageType, ignoreCase = true)) {
                dataIndex = 2
            } else {
                return buildCodeResult(0, "未知的pageType")
            }
            // The target screen is described as a JSON-like string with single quotes, which
            // openNative reads. The chosen index goes in data and data_ext is 0.
            jsi.openNative(
                    "{'androidClassName':'com.ralronex.wujiaxinli.module.meditation.MeditationIndexActivity','data':" + dataIndex + ",'data_ext':0}"
            )
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * Same as downloadFile, but reads the url key. Launch failures are printed and success is
     * still returned.
     */
    fun openSystemBrowser(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            try {
                val urlStr = bridge.body.getString("url")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(urlStr)
                view.getContext().startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    fun openVipPage(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            // getIntValue gives 0 for a missing key, so a body without checkPosition still opens
            // the VIP screen at position 0. A negative value returns code 2, and a null body
            // returns code 0.
            val checkPosition = bridge.body.getIntValue("checkPosition")
            if (checkPosition >= 0) {
                val jsi: NavJavaScriptInterface = NavJavaScriptInterface(
                    (view.getContext() as FragmentActivity),
        null, null
                )
                jsi.openNative(
                    "{'androidClassName':'com.ralronex.wujiaxinli.module.vip.VipActivity','data_ext':" + checkPosition + "}"
                )
            } else {
                return buildCodeResult(2, "非法的checkPosition")
            }
        } else {
            return buildCodeResult(0, "未传递checkPosition")
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * 打开web页面
     */
    fun openWebPage(bridge: Bridge, view: BasisView): String {
        // showTitle defaults to false when absent. navigation is called without a context, unlike
        // the other routes here.
        if (bridge.body != null) {
            val url = bridge.body.getString("url")
            if (TextUtils.isEmpty(url)) {
                return buildCodeResult(-1, "url is null")
            }
            val showTitle = bridge.body.getBooleanValue("showTitle")
            ARouter.getInstance().build("/wujia/jswebview").withString(
                    "url",
                url
            ).withBoolean("show_title", showTitle)
                    .navigation()
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * 调用支付功能
     */
    @Throws(Exception::class)
    fun orderPay(bridge: Bridge, view: BasisView): String {
        // A null body returns code -1. A missing price, sourceId or goodsId throws from
        // checkNotNull.
        val body = bridge.body ?: return buildCodeResult(-1, "body is null")
        checkNotNull(body, "price", "sourceId", "goodsId")
        val payChannel: Int = body.getIntValue("payChannel")
        val title: String? = body.getString("goodsId")
        val orderAlias: String? = body.getString("sourceId")
        val disease: String? = body.getString("couponId")
        // 回调
        bridge.isAsync = true
        // The listener is installed before startPay so that this payment's result reaches this
        // bridge. Result code "0000" gives code 1 and posts a payment-success event, "1000" gives
        // code 0, and any other code returns its code and info as a JSON string inside a code -1
        // result.
        CommonPayUtils.getInstance().listener = CommonPayListener { _: String?, resultCode: String?, resultInfo: String? ->
            if (TextUtils.equals("0000", resultCode)) {
                bridge.onCallback(buildCodeResult(1, "支付成功"))
                EventModel.getInstance().payMetalReportSuccess.postValue(true)
            } else if (TextUtils.equals("1000", resultCode)) {
                bridge.onCallback(buildCodeResult(0, "用户取消"))
            } else {
                val result = JsonObject()
                result.addProperty("resultCode", resultCode)
                result.addProperty("resultInfo", resultInfo)
                bridge.onCallback(buildCodeResult(-1, result.toString()))
            }
        }
        val param = PayParam()
        param.subject = title
        param.orderNo = orderAlias
        // price is read in hundredths, so for example 1990 becomes an amount of 19.9.
        param.amount = body.getFloatValue("price") / 100.0
        param.body = disease
        // Only payChannel 3 keeps type 3. Any other value, including a missing key read as 0,
        // becomes 2.
        param.payType = if (payChannel == 3) 3 else 2
        CommonPayUtils.getInstance().startPay(
            view.getContext(),
            param
        )
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * 选择地址
     */
    fun selectAddress(bridge: Bridge, view: BasisView): String {
        // The result handler is stored on RegistrationActivity before the screen starts, so the
        // chosen address can come back to this bridge. For example, addressId "42" gives the route
        // myAddress?selectedId=42, and a null id gives an empty selectedId.
        val body = bridge.body
        if (body != null) {
            val addressId: String?= body.getString("addressId")
            bridge.isAsync = true
            val context: Context = view.getContext()
            RegistrationActivity.webBridge = { address: String? ->
                val result = JSONObject()
                if (TextUtils.isEmpty(address)) {
                    result.put("code", -1)
                    result.put("message", "取消选择")
                } else {
                    result.put("code", 1)
                    result.put("message", "选择成功")
                    result.put("data", JSON.parseObject(address))
                }
                bridge.onCallback(result.toString())
            }
                val intent = Intent(context, RegistrationActivity::class.java)
                intent.putExtra("route", "myAddress?selectedId=" + if (addressId == null) "" else addressId)
                context.startActivity(intent)
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * Always returns code -1 with a message that sends the caller to the JavaScript function of
     * the same name and shows an example argument.
     */
    fun shareScreenImage(bridge: Bridge, view: BasisView): String {
        return buildCodeResult(
            -1,
            "请调用同名的js方法处理 window.native_nav.shareScreenImage('{\"classId\":123,\"turnId\":123,\"imageData\":\"imageBase64\"}')"
        )
    }

    /**
     * Shows showMsg wrapped in tildes, so "hi" appears as "~hi~". An empty or missing message
     * shows nothing.
     */
    fun showToast(bridge: Bridge, view: BasisView): String {
        if (bridge.body != null) {
            val msg = bridge.body.getString("showMsg")
            if (!TextUtils.isEmpty(msg)) {
                view.getContext()
                ToastUtil.showToast(0, "~" + msg + "~")
            }
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * The fastjson properties object is turned into an org.json object through its string form,
     * because that is the type AnalyticsApi.track takes.
     */
    @Throws(JSONException::class)
    fun track(bridge: Bridge, view: BasisView): String {
        val body = bridge.body
        if (body != null) {
            val eventId = body.getString("event")
            val event = body.getJSONObject("properties")
            AnalyticsApi.track(eventId, org.json.JSONObject(event.toString()))
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    /**
     * 上传图片
     */
    fun uploadPicture(bridge: Bridge, view: BasisView): String {
        // Reads uploadPath and parses the whole body as OssData, so any credential fields in the
        // body are used directly. The picking and upload steps run through the view's
        // handleBridgeCall with a PictureUploadCallback.
        val body = bridge.body
        if (body != null) {
            val uploadPath = body["uploadPath"] as String?
            val ossBean: OssData? = JSON.parseObject(
                body.toString(),
                OssData::class.java
            )
            bridge.isAsync = true
            view.handleBridgeCall(PictureUploadCallback(this, bridge, view, ossBean, uploadPath))
        }
        return "{\"code\":1,\"msg\":\"success\"}"
    }

    companion object {
        /** The page's picked file (null: cancelled) is uploaded and the result is sent to the page. */
        @JvmStatic
        fun onUploadPictureStep(handler: BridgeHandlerCommon, bridge: Bridge, view: BasisView, data: OssData?, extra: String?, path: String?) {
            // One result object is shared by the cancel branch and the upload callback. A null
            // path gives code -1 and no upload.
            val result = JSONObject()
            if (path == null) {
                result.put("code", -1)
                result.put("msg", "取消选择")
                bridge.onCallback(result.toString())
            } else {
                // The progress indicator is shown before the upload and dismissed in the callback
                // before any result is sent. extra is used as the OSS file name.
                view.showProgress()
                handler.uploadImg(view.getContext(), data, extra, path,
                    BasisView.OnPictureSelectCallback { pictureUrl: String? ->
                        view.dismissProgress()
                        // On success the reply looks like
                        // {"code":1,"msg":…,"data":{"pictureUrl":"<url>"}}. A null URL gives code
                        // -1.
                        if (pictureUrl == null) {
                            result.put("code", -1)
                            result.put("msg", "上传失败")
                        } else {
                            result.put("code", 1)
                            result.put("msg", "上传成功")
                            val data = JSONObject()
                            data.put("pictureUrl", pictureUrl)
                            result.put("data", data)
                        }
                        bridge.onCallback(result.toString())
                    })
            }
        }
    }

    /**
     * Registers each handler in mAction2Method. In every call the first argument is the Kotlin
     * method's name. The second argument differs from it only for getToken (getUserToken) and
     * getPermissionStatus (appPermissionStatus).
     */
    init {
        registerHandler("getOrgCode", "getOrgCode", mAction2Method)
        registerHandler("getToken", "getUserToken", mAction2Method)
        registerHandler("openWebPage", "openWebPage", mAction2Method)
        registerHandler("openSystemBrowser", "openSystemBrowser", mAction2Method)
        registerHandler("downloadFile", "downloadFile", mAction2Method)
        registerHandler("closeView", "closeView", mAction2Method)
        registerHandler("login", "login", mAction2Method)
        registerHandler("isLogin", "isLogin", mAction2Method)
        registerHandler("nativeRoute", "nativeRoute", mAction2Method)
        registerHandler("showToast", "showToast", mAction2Method)
        registerHandler("orderPay", "orderPay", mAction2Method)
        registerHandler("getPermissionStatus", "appPermissionStatus", mAction2Method)
        registerHandler("appPermissionSetting", "appPermissionSetting", mAction2Method)
        registerHandler("inviteShare", "inviteShare", mAction2Method)
        registerHandler("getWxUserInfo", "getWxUserInfo", mAction2Method)
        registerHandler("openFastRecommend", "openFastRecommend", mAction2Method)
        registerHandler("openVipPage", "openVipPage", mAction2Method)
        registerHandler("openListPage", "openListPage", mAction2Method)
        registerHandler("doShare", "doShare", mAction2Method)
        registerHandler("launchMiniProgram", "launchMiniProgram", mAction2Method)
        registerHandler("uploadPicture", "uploadPicture", mAction2Method)
        registerHandler("shareScreenImage", "shareScreenImage", mAction2Method)
        registerHandler("openChatPage", "openChatPage", mAction2Method)
        registerHandler(
            "openCouponTeachersPage",
            "openCouponTeachersPage",
            mAction2Method
        )
        registerHandler("getFrontTrialUser", "getFrontTrialUser", mAction2Method)
        registerHandler("selectAddress", "selectAddress", mAction2Method)
        registerHandler("callPaySdk", "callPaySdk", mAction2Method)
        registerHandler("track", "track", mAction2Method)
    }


}

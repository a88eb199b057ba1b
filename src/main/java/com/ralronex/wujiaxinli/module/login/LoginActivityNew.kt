/*
 * Runs the login screen. It either launches one-key login through the provider or shows a Compose
 * form that sends the encrypted phone number and password or code to the server. A successful
 * login first checks the account's password state. A weak or unset password diverts to
 * AuthActivity and parks the user in pendingUserSession, pendingLoginWay and isChangePasswordFlow,
 * which onResume consumes when the user returns. onSignInSuccess commits the user to every user
 * manager and finishes the activity. onDestroy then opens the main screen if it was asked to, and
 * reports success or cancel to the LoginHelper listeners.
 */
package com.ralronex.wujiaxinli.module.login

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.baselib.widget.LoadingDialog
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.provider.AliOnekeyLoginProvider
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.common.user.UserJF
import com.ralronex.common.user.UserManagerJF
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.common.user.UserSyncManager
import com.ralronex.common.user.toUserAccount
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.common.utils.EncryptUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.userauth.AuthActivity
import com.ralronex.userauth.ui.login.LoginScreenNav
import com.ralronex.userauth.ui.loginjf.LoginJFScreenNav
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2
import com.ralronex.wujiaxinli.module.dialog.CommonDialog3
import com.ralronex.wujiaxinli.module.login.bean.CheckUserPassword
import com.ralronex.wujiaxinli.module.login.model.SignInByMobileModel
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/wujia/login")
class LoginActivityNew : ComponentActivity() {
    private val TAG = "LoginActivityNew"
    /**
     * Created near the end of onCreate. Login callbacks show it, and it is dismissed either on an
     * error, before AuthActivity opens, or once the front user sync in onSignInSuccess completes.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * The initializer is overwritten in onCreate by the isStartMainActivity extra, which defaults
     * to false. onDestroy opens the main route only when this is true.
     */
    private var startMainActivity = true
    /**
     * Sent as s_refer_page in the page-load analytics event.
     */
    private var parentPageCode: String? = null

    // 为 true 表示弱密码修改流程，false 表示设置密码流程
    private var isChangePasswordFlow = false

    // 保存待处理的用户会话
    private var pendingUserSession: UserQB? = null

    /**
     * Set together with pendingUserSession. onResume acts only when both are non-null.
     */
    private var pendingLoginWay: String? = null

    companion object {
        const val zeroCode = 0

        /**
         * Builds where isJfsm is true skip the password check entirely. Otherwise the user is
         * marked pending and installed as current in both managers and in UserSyncManager before
         * the check request is sent. Either outcome of the check then goes through
         * onSignInSuccess, directly or after AuthActivity returns.
         */
        fun handleLoginSuccess(activity: LoginActivityNew, userQB: UserQB, loginWay: String?) {
            if (ApplicationProvider.isJfsm()) {
                activity.onSignInSuccess(userQB, loginWay)
                return
            }
            UserManagerQB.isPendingLogin = true
            UserManagerQB.currentUser = userQB

            UserManagerKT.isPendingLogin = true
            UserManagerKT.currentUser = userQB.toUserAccount()
            UserSyncManager.setUserIdentity(userQB.userId)

            val model = SignInByMobileModel()
            val api = model.api ?: ApiUtil.getInstance().createServerApi(RetrofitApi::class.java)
            model.api = api
            api.checkUserPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理UI交互
                .subscribe(object : CommonSubscriber<BaseEntity<CheckUserPassword?>>() {
                    override fun handleSuccess(entity: BaseEntity<CheckUserPassword?>?) {
                        val check = entity?.data ?: return
                        // 判断是否需要强制修改或设置密码
                        val needChangePassword = !check.isUnsetPassword && check.isWeakPassword
                        // Example: unset=false and weak=true gives the change flow. Unset=true
                        // with no stored prompt flag gives the set flow. Unset=true with the flag
                        // already stored for this userId skips the prompt and logs in, so the
                        // set-password screen appears at most once per user.
                        val needSetPassword = check.isUnsetPassword && !DataStoreUtils.getConfig().getBoolean("sp_set_password_prompted_" + userQB.userId.toString(), false)
                        if (needChangePassword || needSetPassword) {
                            // 关闭加载对话框
                            activity.loadingDialog.dismiss()
                            // These fields are read back in onResume once AuthActivity closes and
                            // this activity resumes.
                            activity.pendingUserSession = userQB
                            // True means the weak-password change flow and false means the
                            // set-password flow.
                            activity.isChangePasswordFlow = !check.isUnsetPassword
                            activity.pendingLoginWay = loginWay
                            if (check.isUnsetPassword) {
                                DataStoreUtils.getConfig().putBoolean("sp_set_password_prompted_" + userQB.userId.toString(), true)
                                // The flag is cleared before launch. In the change flow onResume
                                // completes login only if it is true again by the time this
                                // activity resumes.
                                AuthActivity.enabled = false
                                AuthActivity.start(activity, "setPassword")
                            } else {
                                AuthActivity.enabled = false
                                // The resulting route is "changePassword?/true".
                                AuthActivity.start(activity, "changePassword?/{fromWeekPwd}".replace("{fromWeekPwd}", "true"))
                            }
                            // Closes the one-key login page so it does not remain over the
                            // password screen.
                            AliOnekeyLoginProvider.closeLoginPage()
                            return
                        }
                        // 不需要修改或设置密码，继续登录流程
                        activity.onSignInSuccess(userQB, loginWay)
                    }

                    // A failed check never blocks login: the user is signed in as if no password
                    // action were needed.
                    override fun handleError(e: ApiException) {
                        // 检测失败时，尝试继续登录
                        activity.onSignInSuccess(userQB, loginWay)
                    }
                })
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)

        // Defaults to false when the extra is absent.
        startMainActivity = intent.getBooleanExtra("isStartMainActivity", false)
        intent.getBooleanExtra("is_with_back_btn", false)
        parentPageCode = intent.getStringExtra("login_parent_page_code")

        // Psy builds use the default system bar style. Other builds get a transparent dark status
        // bar and a fixed dark navigation bar color.
        if (ApplicationProvider.isPsy()) {
            enableEdgeToEdge()
        } else {
            enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
                navigationBarStyle = SystemBarStyle.dark(Color.parseColor("#FF262944"))
            )
        }

        val aliLogin = AliOnekeyLoginProvider.service
        // One-key login starts only when the provider exists and reports a usable environment. Its
        // token results go to ValidateOneKeyLoginListener, which holds this activity. Any open
        // login page is closed before a new one opens.
        if (aliLogin?.checkEnvAvailable() == true) {
            aliLogin.setTokenResultListener(ValidateOneKeyLoginListener(this))
            AliOnekeyLoginProvider.closeLoginPage()
            aliLogin.oneKeyLogin(this)
        }
        setContent {
            if (ApplicationProvider.isPsy()) {
                // The Psy form reports its mode as a string, and only "password" is treated as a
                // password login. Every other type is sent as a verification-code login.
                LoginScreenNav { loginType, phoneNumber, passwordOrCode ->
                    loginWithPassword(phoneNumber, passwordOrCode, loginType == "password")
                }
            } else {
                val checkFlag = AliOnekeyLoginProvider.service?.checkEnvAvailable() ?: false
                // checkFlag repeats the environment check, and the form's close action finishes
                // the activity.
                LoginJFScreenNav(
                    checkFlag,
                    { phoneNumber, passwordOrCode, isPsw ->
                        loginWithPassword(phoneNumber, passwordOrCode, isPsw)
                    },
                    { finish() }
                )
            }
        }
        // Only when one-key login was launched, the activity content starts fully transparent and
        // fades in over 1500 ms.
        if (aliLogin?.checkEnvAvailable() == true) {
            val view =
                window.decorView.findViewById<View>(android.R.id.content)
            view.alpha = 0.0f
            view.animate().alpha(1f).setDuration(1500).start()
        }

        loadingDialog = LoadingDialog.create(this)

        AnalyticsApi.trackEventWithPairs("psy_login_pageonload", "login",
            android.util.Pair("s_refer_page", parentPageCode)
        );
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()

        // Runs for any reason the page closes, once the isStartMainActivity extra was true.
        if (startMainActivity) ARouter.getInstance().build(RoutePathConstants.mainPath)
            .withTransition(R.anim.in_from_right, R.anim.out_from_left)
            .navigation(this)

        // Success versus cancel is decided only by whether an access token is stored now, not by
        // how the page was closed.
        val hasUserInfo = UserManagerQB.hasAccessToken();

        // 获取临时引用后立即将原变量置空
        val tempSuccessListener = LoginHelper.successListener
        // Both listeners are cleared before either is called. A callback that opens login again
        // can then register new listeners without them being wiped or fired by this destroy.
        val tempCancelListener = LoginHelper.cancelListener
        LoginHelper.successListener = null
        LoginHelper.cancelListener = null

        // 使用临时引用执行回调
        if (hasUserInfo) {
            val user = UserManagerQB.getUser()
            tempSuccessListener?.onLoginSuccess(user)
        } else {
            tempCancelListener?.onCancel()
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        // Both pending fields are cleared before acting, so each parked login is handled at most
        // once.
        if (pendingLoginWay!=null && pendingUserSession != null) {
            val pendingUser = pendingUserSession!!
            val pendingWay = pendingLoginWay
            pendingUserSession = null
            pendingLoginWay = null
            // 设置密码流程，或 AuthActivity.enabled 为 true 时，延迟后继续完成登录
            if (!isChangePasswordFlow || AuthActivity.enabled) {
                // Launched in lifecycleScope, so the 1000 ms wait and the sign-in are cancelled if
                // the activity is destroyed first.
                lifecycleScope.launch {
                    loadingDialog.show()
                    delay(1000)
                    onSignInSuccess(pendingUser, pendingWay)
                }
            } else {
                // 否则清除会话
                UserSyncManager.clearUserSession()
            }
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }

    fun loginWithPassword(phoneNumber: String, passwordOrCode: String, isPsw: Boolean) {
        loadingDialog.show()
        // The password or code and the phone number are each AES-encrypted to hex with the same
        // key bytes.
        val psw = EncryptUtil.aesEncryptHex(
            passwordOrCode,
            "PLACEHOLDER_KEY_".toByteArray(StandardCharsets.UTF_8)
        )
        val num = EncryptUtil.aesEncryptHex(
            phoneNumber,
            "PLACEHOLDER_KEY_".toByteArray(StandardCharsets.UTF_8)
        )
        // loginType goes to the server as "1" for password and "2" for code. loginWay carries the
        // same choice as "psw" or "code" for analytics and for the sign-in path.
        val loginType = if (isPsw) "1" else "2"
        val loginWay = if (isPsw) "psw" else "code"
        val params = mutableMapOf(
            "loginType" to loginType,
            "mType" to "1",
            "phone" to num,
            "info" to psw
        )
        val model = SignInByMobileModel()
        val api = model.api ?: ApiUtil.getInstance().createServerApi(RetrofitApi::class.java)
        model.api = api
        api.loginUser(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<UserQB?>?>() {
                // handleLoginError picks a dialog or toast from the error code and records the
                // failure event. This handler also toasts e.msg, or the fallback text when it is
                // null.
                override fun handleError(e: ApiException) {
                    loadingDialog.dismiss()
                    handleLoginError(loginWay, e)
                    ToastUtil.showToast(0, e.msg ?: "登录失败")
                }

                override fun handleSuccess(entity: BaseEntity<UserQB?>?) {
                    val userQB = entity?.data
                    // The loading dialog stays visible here. The password-check path decides when
                    // it is dismissed.
                    handleLoginSuccess(this@LoginActivityNew, userQB!!, loginWay)
                }
            })
    }

    /**
     * Codes "999" (ban notice), "991" (account in the seven-day deactivation freeze) and "992"
     * (account already deactivated) each get a dialog showing the server message. Any other code
     * only toasts it. Every branch then records a failed login with e.message as the reason.
     */
    fun handleLoginError(loginWay: String?, e: ApiException) {
        val code = e.code
        val msg = e.message

        if (TextUtils.equals(code, "999")) {
            CommonDialog2.Builder(this).apply {
                title = "封禁提示"
                content = msg
                positiveText = "关闭"
                positiveListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            }.show()
        } else if (TextUtils.equals(code, "991")) {
            CommonDialog3.Builder(this).apply {
                title = "账号注销提醒"
                tips = "检测到您的账户正处于 7 天注销冻结期内"
                content = msg

                positiveText = "撤销注销"
                negativeText = "关闭"
                positiveListener = CommonDialog3.OnClickListener { dialog -> dialog.dismiss() }
                negativeListener = CommonDialog3.OnClickListener { dialog -> dialog.dismiss() }
            }.show()
        } else if (TextUtils.equals(code, "992")) {
            CommonDialog3.Builder(this).apply {
                title = "账号注销提醒"
                tips = "检测到您的账户已经注销"
                content = msg

                negativeText = "关闭"
                negativeListener = CommonDialog3.OnClickListener { dialog -> dialog.dismiss() }
            }.show()
        } else {
            ToastUtil.showToast(0, msg)
        }

        trackLoginEvent(loginWay, msg, false)
    }

    /**
     * The event is sent even if building the JSON throws, in which case it carries whatever
     * properties were added before the error.
     */
    fun trackLoginEvent(
        loginWay: String?,
        failReason: String?,
        isSuccess: Boolean,
    ) {
        val properties = JSONObject()
        try {
            properties.put("psy_page_type", "login")
            properties.put("s_is_login_success",if(isSuccess) 1 else 0)
            // On success failReason is null, so s_login_fail_reason is left out rather than
            // written empty.
            failReason?.let { properties.put("s_login_fail_reason", it) }
            properties.put("s_login_way", loginWay)
        } catch (e: JSONException) {
            Log.e(TAG, "登录打点事件失败", e)
        }

        AnalyticsApi.track("psy_login_btn_click", properties)
    }


    /**
     * Clears the pending flags that handleLoginSuccess set, then saves the user to the QB manager,
     * to the JF manager in isJfsm builds only, and to the KT manager. The success event is tracked
     * right away, before the front-user sync callback runs.
     */
    fun onSignInSuccess(userQB: UserQB, type: String?) {
        loadingDialog.show()
        ToastUtil.showToast(0, getString(R.string.signin_success))

        UserManagerQB.isPendingLogin = false
        UserManagerQB.currentUser = userQB
        UserManagerQB.saveUser()
        UserManagerQB.fetchUserInfo()

        if(ApplicationProvider.isJfsm()) {
            val jf = UserJF(userQB.userId, userQB.avatar, userQB.nickname)
            UserManagerJF.userFlow.value = jf
            UserManagerJF.saveUser()
            UserManagerJF.queryUserInfo()
        }

        UserManagerKT.isPendingLogin = false
        UserManagerKT.currentUser = userQB.toUserAccount()
        UserManagerKT.saveUser()
        // 这个设置了账号，就是登录操作了
        UserSyncManager.setUserIdentity(userQB.userId)
        // Once the front user is synced the page closes: onDestroy hands the user to the asking
        // page, or opens the main screen.
        UserSyncManager.getFrontTrialUser(userQB.userId) { _, _ ->
            loadingDialog.apply {
                // The dialog is made cancelable before being dismissed, just ahead of finish.
                setCancelable(true)
            }.dismiss()
            finish()
        }
        trackLoginEvent(type, null, true)
    }
}

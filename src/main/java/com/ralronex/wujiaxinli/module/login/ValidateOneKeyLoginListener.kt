package com.ralronex.wujiaxinli.module.login

import android.util.Log
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.provider.AliOnekeyLoginProvider
import com.ralronex.common.provider.service.AliTokenResultListener
import com.ralronex.common.user.UserQB
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi
import com.ralronex.wujiaxinli.module.login.model.SignInByOneKeyModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** One-key login's token result for the login page: a token signs the user in, a failure is tracked. */
class ValidateOneKeyLoginListener(private val activity: LoginActivityNew) : AliTokenResultListener {
    override fun onTokenFailed(code: String, msg: String) {
        Log.e("oneKeyLogin", "onTokenFailed code=$code, msg:$msg")
        when (code) {
            "700000" -> {
                activity.onBackPressed()
            }

            "700001" -> {
            }

            else -> {
                activity.trackLoginEvent("oclogin", msg, false)
            }
        }
    }

    override fun onTokenSuccess(token: String) {
        Log.e("oneKeyLogin", "onTokenSuccess")
        val params: MutableMap<String, String?> = HashMap()
        params["token"] = token
        params["deviceType"] = "1"
        val model = SignInByOneKeyModel()
        val api = model.api ?: ApiUtil.getInstance().createServerApi(RetrofitApi::class.java)
        model.api = api
        api.loginByAliToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<UserQB?>?>() {
                override fun handleError(e: ApiException) {
                    activity.handleLoginError("oclogin", e)
                    AliOnekeyLoginProvider.closeLoginPage()
                }

                override fun handleSuccess(entity: BaseEntity<UserQB?>?) {
                    val userQB = entity?.data
                    LoginActivityNew.handleLoginSuccess(
                        activity,
                        userQB!!,
                        "oclogin"
                    )
                }
            })
    }
}

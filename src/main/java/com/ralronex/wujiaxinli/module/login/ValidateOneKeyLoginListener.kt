package com.ralronex.wujiaxinli.module.login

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

/**
 * The one-key login's token result for the login page: a token signs the user in; a failure
 * closes the page (700000), is ignored (700001) or is tracked.
 */
class ValidateOneKeyLoginListener(val activity: LoginActivityNew) : AliTokenResultListener {

    override fun onTokenFailed(errorCode: String, errorMessage: String) {
        when (errorCode) {
            "700000" -> activity.onBackPressed()
            "700001" -> {}
            else -> activity.trackLoginEvent("oclogin", errorMessage, false)
        }
    }

    override fun onTokenSuccess(token: String) {
        val model = SignInByOneKeyModel()
        val api = model.api ?: ApiUtil.getInstance().createServerApi(RetrofitApi::class.java)
        model.api = api
        api.loginByAliToken(mutableMapOf("token" to token, "deviceType" to "1"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<UserQB?>?>() {
                override fun handleError(e: ApiException) {
                    activity.handleLoginError("oclogin", e)
                    AliOnekeyLoginProvider.closeLoginPage()
                }

                override fun handleSuccess(entity: BaseEntity<UserQB?>?) {
                    LoginActivityNew.handleLoginSuccess(activity, entity?.data!!, "oclogin")
                }
            })
    }
}

/*
 * Holds the sign-in screen's state. Both phone-code sign-in and one-click sign-in set loading,
 * call the API on the io scheduler, observe on the main thread and pass a returned user to
 * handleLoginSuccess. Success writes the user into both user managers and saves them. Only after
 * the sync callback fires does it clear loading and emit loginUser. Errors stop loading and set
 * loginError. SendCodeSubscriber writes smsToken and drives countDownSeconds through countDownJob.
 */
package com.weldemex.kuozhi.cuour.module.signIn.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.module.signIn.model.SignInByMobileModel
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserKT
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.common.user.UserSyncManager
import com.ralronex.common.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LoginViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    val loginUser = MutableLiveData<UserKT>()
    val loginError = MutableLiveData<ApiException>()
    val oneKeyStatus = MutableLiveData(0)
    val smsStatus = MutableLiveData(0)
    /**
     * Stays -1 until a code is first sent; SendCodeSubscriber then counts it down from 60 to 0.
     */
    val countDownSeconds = MutableLiveData(-1)
    var smsToken = ""
    var phoneNumber = ""
    var countDownJob: Job? = null
    /**
     * Only signIn checks this; loginByOneKey proceeds without it.
     */
    var agreedToTerms = false 

    /**
     * Both sign-in paths call this. The QB record is built from just the five fields passed below,
     * and loading stays true until the getFrontTrialUser callback runs.
     */
    fun handleLoginSuccess(user: UserKT) {
        ToastUtil.showToast(0, "登录成功")

        UserManagerKT.isLogout = false
        UserManagerKT.currentUser = user
        UserManagerKT.saveToLocal()

        // 同步到 QB
        val qbUser = UserQB(
            userId = user.userId,
            avatar = user.avatar,
            nickname = user.nickname,
            token = user.token,
            mobile = user.mobile,
        )
        UserManagerQB.isLogout = false
        UserManagerQB.currentUser = qbUser
        UserManagerQB.saveToLocal()
        UserManagerQB.fetchUserInfo()

        UserSyncManager.setUserIdentity(user.userId)
        UserSyncManager.getFrontTrialUser(user.userId) { _, _ ->
            // Code 20 tells the open screens that the user signed in; the spinner stops here.
            EventBus.getDefault().post(MessageEvent<Any>(20))
            loading.value = false
            // 同步完成后延迟发射登录用户
            viewModelScope.launch {
                // Observers of loginUser receive the user 800 ms after the sync callback, when
                // loading has already turned false.
                delay(800)
                loginUser.value = user
            }
        }
    }


    fun signIn(data: Map<String, Any>, paramData: Map<String, Any>) {
        if (!agreedToTerms) {
            ToastUtil.showToast(0, "请先勾选同意「用户服务协议」")
            return
        }
        loading.value = true
        val model = SignInByMobileModel()
        // Reuses an api already set on the model, otherwise creates RetrofitApi through ApiUtil,
        // then stores it on the model.
        val api = model.api ?: ApiUtil.getInstance().createApi(RetrofitApi::class.java)
        model.api = api
        api.signInByMobile(data, paramData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<UserKT>>() {
                override fun handleError(e: ApiException) {
                    loading.value = false
                    ToastUtil.showToast(0, e.message ?: "登录失败")
                    loginError.value = e
                }
                override fun handleSuccess(bean: BaseEntity<UserKT>) {
                    handleLoginSuccess(bean.data)
                }
            })
    }

    fun loginByOneKey(token: String) {
        loading.value = true
        ApiUtil.getInstance().createApi(RetrofitApi::class.java)
            .getOneClickLoginToken(mapOf("token" to token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginByOneKeySubscriber(this))
    }
}

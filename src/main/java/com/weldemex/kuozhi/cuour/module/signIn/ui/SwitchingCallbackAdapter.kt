/*
 * Serves as one callback object for several listener interfaces: each override casts target to the
 * type it needs and forwards the event to it, so a target of the wrong type fails with
 * ClassCastException. Only onVerified and onStateChanged read kind to choose among targets; the
 * other overrides ignore it. The captcha callbacks put the captcha id and data into a request map
 * with the phone number and send a code request. The Rx calls here run on the io scheduler and
 * deliver results on the Android main thread.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LoadingDismissAction
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean
import com.weldemex.kuozhi.cuour.module.signIn.model.SignInByMobileModel
import com.weldemex.kuozhi.cuour.module.signIn.presenter.RecoverPwdPresenter
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByCodeFragment
import com.weldemex.kuozhi.cuour.module.signIn.viewModel.SendCodeSubscriber
import com.weldemex.videoplayer.media.onErrorListener
import com.weldemex.videoplayer.ui.VideoPlayerFragment
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.verification.interfaces.VerificationCodeListener
import com.ralronex.ktfamilybc.home.BCHomeFragment
import com.ralronex.player.model.PlayerUiState
import com.ralronex.userauth.data.api.ApiLogin
import com.ralronex.userauth.ui.login.LoginViewModel as UserLoginViewModel
import com.ralronex.userauth.ui.password.PasswordViewModel
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem
import com.ralronex.wujiaxinli.module.listener.vm.ListenerTimeLineViewModel
import com.ralronex.wujiaxinli.module.mainhome.widget.AudioMiniBarHost
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationChapterListFragment
import com.ralronex.wujiaxinli.module.myachievements.AchievementsBitmapGenerator
import com.ralronex.wujiaxinli.module.mycollection.CollectionCourseListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.io.Serializable
import java.util.Arrays
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.ralronex.common.verification.VerificationCodeProxyActivity.VerificationCallback

/**
 * Single callback object; [kind] selects the behaviour that is applied to [target].
 */
class SwitchingCallbackAdapter(
    val target: Any?,
    val kind: Int
) : VerificationCodeListener, VerificationCallback, Realm.Transaction, onErrorListener, OnRefreshListener, ObservableOnSubscribe<Any?>, MusicEngine.StateListener, AchievementsBitmapGenerator.OnShareCallback, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Realm runs this when the adapter is passed as a transaction; insertOrUpdate inserts the
     * download bean or replaces the stored row with the same primary key.
     */
    override fun execute(p0: Realm) {
        p0.insertOrUpdate(target as VideoDownloadBean)
    }

    override fun onVerified(captchaId: String, captchaData: String) {
        // kind 1 means target is SignInByCodeFragment, kind 23 means the user-auth login view
        // model, and any other kind means PasswordViewModel.
        if (this.kind != 1) {
            if (this.kind != 23) {
                val passwordViewModel = target as PasswordViewModel
                // Shows a loading toast for up to 120 seconds before the request starts; the other
                // copy arguments stay as they were.
                passwordViewModel.toast = passwordViewModel.toast.copy("请稍候...", ToastIcon.LOADING,
                    120.toDuration(DurationUnit.SECONDS), true)
                // Sets countdown to zero and cancels any running countdown job before sending, so
                // an earlier timer is stopped and cleared.
                passwordViewModel.countdown = 0
                val countDownJob = passwordViewModel.countDownJob
                if (countDownJob != null) {
                    countDownJob.cancel(null)
                }
                passwordViewModel.countDownJob = null
                // This branch sends codeType "11", while the login branch below sends "1" with the
                // same captcha fields.
                val map = mapOf<String, String>(
                    "captchaId" to captchaId,
                    "captchaData" to captchaData,
                    "codeType" to "11",
                    "phone" to passwordViewModel.phone
                )
                val apiLogin = ApiUtil.getInstance().createServerApi(ApiLogin::class.java) as ApiLogin
                // The RequestSendAuthCodeSubscriber built from this view model receives the result
                // on the main thread.
                apiLogin.sendCode(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PasswordViewModel.RequestSendAuthCodeSubscriber(passwordViewModel))
            } else {
                val loginViewModel = target as UserLoginViewModel
                loginViewModel.toastState.value = loginViewModel.toastState.value.copy("请稍候...", ToastIcon.LOADING,
                    120.toDuration(DurationUnit.SECONDS), true)
                val map2 = mapOf<String, String>(
                    "captchaId" to captchaId,
                    "captchaData" to captchaData,
                    "codeType" to "1",
                    "phone" to loginViewModel.getPhone()
                )
                val apiLogin2 = ApiUtil.getInstance().createServerApi(ApiLogin::class.java) as ApiLogin
                apiLogin2.sendCode(map2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginViewModel.createSendAuthCodeSubscriber())
            }
        } else {
            val signInByCodeFragment = target as SignInByCodeFragment
            val loginViewModel2 = signInByCodeFragment.loginViewModel
            val countDownSeconds = loginViewModel2.countDownSeconds
            // The checks run in order: phone format, terms agreement, then countdown. The first
            // failing check shows a toast and no request is sent. The pattern accepts exactly 11
            // digits that start with 1: "13800000000" passes, but "23800000000" and a 10-digit
            // number fail.
            if (!RexUtil.matchesRegex(loginViewModel2.phoneNumber, "^[1]\\d{10}$")) {
                ToastUtil.showToast(0, "手机号格式不正确")
            } else if (!loginViewModel2.agreedToTerms) {
                ToastUtil.showToast(0, "请先勾选同意「用户服务协议」")
            } else if (countDownSeconds.value!! <= 0) {
                countDownSeconds.value = 0
                val countDownJob2 = loginViewModel2.countDownJob
                if (countDownJob2 != null) {
                    countDownJob2.cancel(null)
                }
                loginViewModel2.countDownJob = null
                val map3 = mapOf<String, String>(
                    "type" to "mobile_login",
                    "captchaId" to captchaId,
                    "captchaData" to captchaData,
                    "mobile" to loginViewModel2.phoneNumber
                )
                // Loading is set before the request, and the LoadingDismissAction passed to
                // doOnTerminate below runs on completion or error.
                loginViewModel2.loading.value = true
                val signInByMobileModel = SignInByMobileModel()
                // Uses the model's api if it is already set; otherwise it creates a RetrofitApi
                // and stores it on the model.
                val api = signInByMobileModel.api ?: ApiUtil.getInstance()
                    .createApi(RetrofitApi::class.java) as RetrofitApi
                signInByMobileModel.api = api
                api.sendCode(map3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(LoadingDismissAction(loginViewModel2, 1))
                    .subscribe(SendCodeSubscriber(loginViewModel2))
            }
        }
    }

    /**
     * A pull to refresh on the home fragment reloads its data through the fragment's view model.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as BCHomeFragment).viewModel.loadHomeData()
    }

    /**
     * kind 26 binds the state to the host's mini bar, and nothing happens if miniBar is null. Any
     * other kind forwards the state to the meditation chapter list.
     */
    override fun onStateChanged(state: PlayerUiState) {
        if (kind != 26) {
            (target as MeditationChapterListFragment).onPlayerStateChanged(state)
        } else {
            (target as AudioMiniBarHost).miniBar?.bind(state)
        }
    }

    /**
     * A load-more request calls afterViewInit on the collection fragment.
     */
    override fun onLoadMoreRequested() {
        (target as CollectionCourseListFragment).afterViewInit()
    }

    /**
     * Picks the message shown by the player. An Exception with a cause shows the cause's message,
     * so a RuntimeException wrapping IOException("timeout") shows "timeout". An Exception without
     * a cause shows its own message, and any other Serializable shows its toString().
     */
    override fun onError(error: Serializable) {
        if (error is Exception) {
            if (error.cause != null) {
                (target as VideoPlayerFragment).showPlayError(error.cause!!.message)
                return
            } else {
                (target as VideoPlayerFragment).showPlayError(error.message)
                return
            }
        }
        (target as VideoPlayerFragment).showPlayError(error.toString())
    }

    override fun onVerificationPassed(
        captchaId: String,
        captchaData: String
    ) {
        // The mobile number goes to the presenter twice, once as its own argument and once inside
        // the map with the captcha fields.
        val recoverPwdActivity = target as RecoverPwdActivity
        val map = hashMapOf(
            "mobile" to recoverPwdActivity.getMobile(),
            "captchaId" to captchaId,
            "captchaData" to captchaData
        )
        (recoverPwdActivity.presenter as RecoverPwdPresenter).sendCode(
            recoverPwdActivity.getMobile(),
            map
        )
    }

    /**
     * Emits one list of seven weekday items, Monday to Saturday with ids "1" to "6" and Sunday
     * with "0", each marked selected from taskSchedule. onComplete is not called.
     */
    override fun subscribe(p0: ObservableEmitter<Any?>) {
        val listenerTimeLineViewModel = target as ListenerTimeLineViewModel
        val arrayList = ArrayList<RepeatTimeItem>()
        arrayList.add(RepeatTimeItem("周一", "1"))
        arrayList.add(RepeatTimeItem("周二", "2"))
        arrayList.add(RepeatTimeItem("周三", "3"))
        arrayList.add(RepeatTimeItem("周四", "4"))
        arrayList.add(RepeatTimeItem("周五", "5"))
        arrayList.add(RepeatTimeItem("周六", "6"))
        arrayList.add(RepeatTimeItem("周日", "0"))
        // A value of "-1", in any letter case, selects all seven days.
        if ("-1".equals(listenerTimeLineViewModel.taskSchedule, ignoreCase = true)) {
            for (repeatTimeItem in arrayList) {
                repeatTimeItem.setSelect(true)
            }
        } else {
            // Otherwise taskSchedule is split on commas and ids must match exactly: "1,3,0"
            // selects Monday, Wednesday and Sunday, while " 3" with a space selects nothing. A
            // null taskSchedule throws at the !!.
            val asList = Arrays.asList<String>(
                *listenerTimeLineViewModel.taskSchedule!!
                    .split(",").toTypedArray()
            )
            for (repeatTimeItem2 in arrayList) {
                if (asList.contains(repeatTimeItem2.getTaskScheduleId())) {
                    repeatTimeItem2.setSelect(true)
                } else {
                    // Each item not in the list is set to false explicitly, so the result does not
                    // depend on the item's default state.
                    repeatTimeItem2.setSelect(false)
                }
            }
        }
        p0.onNext(arrayList)
    }
}

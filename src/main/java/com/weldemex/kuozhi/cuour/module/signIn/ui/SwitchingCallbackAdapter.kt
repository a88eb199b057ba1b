package com.weldemex.kuozhi.cuour.module.signIn.ui

import android.app.PendingIntent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LoadingDismissAction
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean
import com.weldemex.kuozhi.cuour.module.signIn.model.SignInByMobileModel
import com.weldemex.kuozhi.cuour.module.signIn.presenter.RecoverPwdPresenter
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByCodeFragment
import com.weldemex.kuozhi.cuour.module.signIn.viewModel.SendCodeSubscriber
import com.weldemex.kuozhi.cuour.module.zxing.ZXingQRActivity
import com.weldemex.live.InteractiveAnswerBottomSheet
import com.weldemex.videoplayer.media.onErrorListener
import com.weldemex.videoplayer.ui.VideoPlayerFragment
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.hyphenate.easecallkit.TimerHandler
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity
import com.hyphenate.easeim.modules.view.ui.widget.ChatView
import com.hyphenate.easeim.modules.view.ui.widget.InputView
import com.hyphenate.easeim.modules.view.ui.widget.ShowImageView
import com.hyphenate.easeim.modules.view.ui.widget.photoview.PhotoViewAttacher
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.permissionx.guolindev.callback.RequestCallback
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.verification.interfaces.VerificationCodeListener
import com.ralronex.course.ui.recite.ReciteViewModel
import com.ralronex.ktfamilybc.home.BCHomeFragment
import com.ralronex.listener.ui.listener.ListenerHomePageViewModel
import com.ralronex.player.PlayerManager
import com.ralronex.player.engine.BasePlayerEngine
import com.ralronex.player.model.PlayerUiState
import com.ralronex.userauth.data.api.ApiLogin
import com.ralronex.userauth.ui.login.LoginRequestSendAuthCodeCallback
import com.ralronex.userauth.ui.password.PasswordRequestSendAuthCodeCallback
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
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.io.Serializable
import java.util.Arrays
import java.util.Objects
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.ralronex.common.verification.VerificationCodeProxyActivity.VerificationCallback
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper
import com.ralronex.userauth.ui.login.LoginViewModel as UserLoginViewModel

/**
 * Single callback object; [kind] selects the behaviour that is applied to [target].
 */
class SwitchingCallbackAdapter(
    val target: Any?,
    val kind: Int
) : VerificationCodeListener, VerificationCallback, ActivityResultCallback<Any?>, Realm.Transaction, FragmentResultListener, onErrorListener, ListenerSet.Event<AnalyticsListener>, BinarySearchSeeker.SeekTimestampConverter, Function<Any?, Any?>, DisplayHelper.Listener, AccessibilityViewCommand, TimerHandler.OnTimerTask, RequestCallback, PhotoViewAttacher.OnViewTapListener, OnApplyWindowInsetsListener, BiFunction<Any, Any, Any>, OnRefreshListener, PlayerManager.SessionActivityProvider, ObservableOnSubscribe<Any?>, MusicEngine.StateListener, AchievementsBitmapGenerator.OnShareCallback, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The event time is ignored; the list becomes the target under kind 6.
     */
    constructor(time: AnalyticsListener.EventTime, list: List<*>) : this(list, 6)

    override fun perform(p0: View, p1: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).d()
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as EdgeToEdgeActivity
        // The first child of the content frame is used, falling back to the root view when the
        // frame has no child.
        val viewGroup = view.findViewById<ViewGroup>(android.R.id.content)
        val childAt = viewGroup.getChildAt(0)
        val view2 = childAt ?: view
        val rect = Rect()
        view2.getWindowVisibleDisplayFrame(rect)
        // Only system-bar insets are passed on, so IME or cutout insets do not reach the activity.
        val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.onApplyWindowInsets(view2, insets)
        val windowInsetsControllerCompat = WindowCompat.getInsetsController(activity.getWindow(), view)
        // The light-bar flags are only ever set to true here; when the activity reports false, the
        // current appearance is left unchanged.
        if (activity.appearanceLightStatusBars()) {
            windowInsetsControllerCompat.isAppearanceLightStatusBars = true
        }
        if (activity.appearanceLightNavigationBars()) {
            windowInsetsControllerCompat.isAppearanceLightNavigationBars = true
        }
        // Returning CONSUMED stops the insets from being dispatched further down the view tree.
        return WindowInsetsCompat.CONSUMED
    }

    override fun execute(p0: Realm) {
        p0.y(target as VideoDownloadBean)
    }

    override fun onFragmentResult(p0: String, p1: Bundle) {
        (target as InteractiveAnswerBottomSheet).dismissAllowingStateLoss()
    }

    override fun run() {
        // Kind 13 routes to the float window; every other kind treats the target as the video call
        // activity.
        if (kind != 13) {
            EaseVideoCallActivity.a3(target as EaseVideoCallActivity)
        } else {
            EaseCallFloatWindow.b(target as EaseCallFloatWindow)
        }
    }

    override fun onVerified(captchaId: String, captchaData: String) {
        // Kind 1 targets SignInByCodeFragment, kind 23 the login view model with code type "1",
        // and any other kind the password view model with code type "11".
        if (this.kind != 1) {
            if (this.kind != 23) {
                val passwordViewModel = target as PasswordViewModel
                passwordViewModel.toast = passwordViewModel.toast.copy("请稍候...", ToastIcon.LOADING,
                    120.toDuration(DurationUnit.SECONDS), true)
                // Any running countdown is reset to zero and its job cancelled before a new code
                // is requested.
                passwordViewModel.countdown.intValue = 0
                val countDownJob = passwordViewModel.countDownJob
                if (countDownJob != null) {
                    countDownJob.cancel(null)
                }
                passwordViewModel.countDownJob = null
                val map = mapOf<String, String>(
                    "captchaId" to captchaId,
                    "captchaData" to captchaData,
                    "codeType" to "11",
                    "phone" to passwordViewModel.phone
                )
                val apiLogin = ApiUtil.getInstance().createServerApi(ApiLogin::class.java) as ApiLogin
                apiLogin.sendCode(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PasswordRequestSendAuthCodeCallback(passwordViewModel))
            } else {
                val loginViewModel = target as UserLoginViewModel
                loginViewModel.toast = loginViewModel.toast.copy("请稍候...", ToastIcon.LOADING,
                    120.toDuration(DurationUnit.SECONDS), true)
                val map2 = mapOf<String, String>(
                    "captchaId" to captchaId,
                    "captchaData" to captchaData,
                    "codeType" to "1",
                    "phone" to loginViewModel.phoneNumber
                )
                val apiLogin2 = ApiUtil.getInstance().createServerApi(ApiLogin::class.java) as ApiLogin
                apiLogin2.sendCode(map2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginRequestSendAuthCodeCallback(loginViewModel))
            }
        } else {
            val signInByCodeFragment = target as SignInByCodeFragment
            val loginViewModel2 = signInByCodeFragment.loginViewModel
            val countDownSeconds = loginViewModel2.countDownSeconds
            // The number must be exactly 11 digits starting with 1; otherwise, or without agreed
            // terms, no request is sent.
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
                // Loading is shown before subscribing, and doOnTerminate clears it on both success
                // and error, but not on disposal.
                loginViewModel2.loading.value = true
                val signInByMobileModel = SignInByMobileModel()
                // A RetrofitApi is created only when the model has none, and is stored back on the
                // model.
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

    override fun b(
        p0: Boolean,
        imageInfo: ArrayList<String>,
        id: ArrayList<String>
    ) {
        // Kind 15 routes to ChatView; every other kind routes to InputView.
        if (kind != 15) {
            InputView.d(target as InputView, p0, imageInfo, id)
        } else {
            ChatView.a(target as ChatView, p0, imageInfo, id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(
        p0: Any,
        p1: Any
    ): Any {
        // Both kinds invoke the target as a two-argument function, and the result must be a
        // BaseEntity or the cast throws.
        return when (kind) {
            19 -> {
                val tag = ReciteViewModel.TAG
                (target as Function2<Any, Any, *>).invoke(p0, p1) as BaseEntity
            }
            else -> {
                val items = ListenerHomePageViewModel.ITEMS
                (target as Function2<Any, Any, *>).invoke(p0, p1) as BaseEntity
            }
        }
    }

    override fun timeUsToTargetTime(p0: Long): Long {
        val flacStreamMetadata = target as FlacStreamMetadata
        // The product is formed before dividing so fractional seconds survive integer division:
        // 1,500,000 us at e = 48,000 gives 72,000, whereas dividing first would give 48,000.
        return Util.k(p0 * flacStreamMetadata.e / 1000000L, 0L, flacStreamMetadata.j - 1L)
    }

    override fun onViewTap(
        view2: View,
        x: Float,
        y: Float
    ) {
        ShowImageView.a(target as ShowImageView, view2, x, y)
    }

    override fun i(p0: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (p0 != null) {
            // For a 60 Hz display this is 1e9 / 60 = 16,666,666 ns, and the next line takes 80% of
            // it, 13,333,332.
            helper.k = (1E9 / p0.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
            return
        }
        // With no display both fields get the same sentinel, so neither keeps a stale value from
        // an earlier display.
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        helper.k = -9223372036854775807L
        helper.l = -9223372036854775807L
    }

    override fun onActivityResult(p0: Any?) {
        // The result must be a non-null Boolean; a null result makes the cast throw.
        val activity = target as ZXingQRActivity
        // On a positive result, start the camera and one-shot preview scanning.
        if (p0 as Boolean) {
            activity.zxingView.startCamera()
            val zxingView = activity.zxingView
            zxingView.spotting = true
            zxingView.startCamera()
            if (zxingView.spotting && zxingView.preview.isPreviewing()) {
                // A failure to register the preview callback is swallowed so the scan box is still
                // shown.
                try {
                    zxingView.camera.setOneShotPreviewCallback(zxingView)
                } catch (e: Exception) {
                }
            }
            val scanBox = zxingView.scanBox
            if (scanBox != null) {
                scanBox.visibility = View.VISIBLE
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as BCHomeFragment).viewModel.refresh()
    }

    override fun onPlayerStateUpdate(state: PlayerUiState) {
        // Kind 26 binds the mini bar, doing nothing when it is null; other kinds forward to the
        // chapter list.
        if (kind != 26) {
            (target as MeditationChapterListFragment).onPlayerStateChanged(state)
        } else {
            (target as AudioMiniBarHost).miniBar?.bind(state)
        }
    }

    override fun onLoadMoreRequested() {
        (target as CollectionCourseListFragment).loadMore()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any?): Any? {
        // Kind 8 passes the track through, kind 11 queries the network, and any other kind looks
        // up the edge value in the value graph.
        return if (kind != 8) {
            if (kind == 11) {
                (target as Network<Any?, Any?>).l(p0)
            } else {
                val valueGraph = target as ValueGraph<Any?, Any?>
                val pair = p0 as EndpointPair<Any?>
                val value = valueGraph.j(pair.V, pair.W)
                // A missing edge value throws NullPointerException rather than returning null.
                Objects.requireNonNull(value)
                value
            }
        } else {
            val fragmentedMp4Extractor = target as FragmentedMp4Extractor
            // The track is passed through unchanged.
            p0 as Track?
        }
    }

    override fun getSessionActivity(): PendingIntent? {
        return (target as BasePlayerEngine).getSessionIntent()
    }

    /**
     * An exception's cause message is shown in preference to its own; either message may be null,
     * and a non-exception error is shown via toString.
     */
    override fun onError(error: Serializable) {
        if (error is Exception) {
            val exc = error
            if (exc.cause != null) {
                (target as VideoPlayerFragment).showPlayError(exc.cause!!.message)
                return
            } else {
                (target as VideoPlayerFragment).showPlayError(exc.message)
                return
            }
        }
        (target as VideoPlayerFragment).showPlayError(error.toString())
    }

    override fun invoke(listener: AnalyticsListener) {
        // No listener callback is invoked.
    }

    override fun onVerificationPassed(
        captchaId: String,
        captchaData: String
    ) {
        // The mobile number is sent both as a separate argument and inside the map.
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

    override fun subscribe(p0: ObservableEmitter<Any?>) {
        val listenerTimeLineViewModel = target as ListenerTimeLineViewModel
        // Sunday carries id "0" but is listed last, so the display order differs from the id
        // order.
        val arrayList = ArrayList<RepeatTimeItem>()
        arrayList.add(RepeatTimeItem("周一", "1"))
        arrayList.add(RepeatTimeItem("周二", "2"))
        arrayList.add(RepeatTimeItem("周三", "3"))
        arrayList.add(RepeatTimeItem("周四", "4"))
        arrayList.add(RepeatTimeItem("周五", "5"))
        arrayList.add(RepeatTimeItem("周六", "6"))
        arrayList.add(RepeatTimeItem("周日", "0"))
        // A schedule of "-1" selects every day.
        if ("-1".equals(listenerTimeLineViewModel.taskSchedule, ignoreCase = true)) {
            for (repeatTimeItem in arrayList) {
                repeatTimeItem.setSelect(true)
            }
        } else {
            // Otherwise the schedule is split on commas and matched exactly, so "1, 2" would not
            // select Tuesday because of the space; an empty schedule selects nothing, and a null
            // one throws.
            val asList = Arrays.asList<String>(
                *listenerTimeLineViewModel.taskSchedule!!
                    .split(",").toTypedArray()
            )
            for (repeatTimeItem2 in arrayList) {
                if (asList.contains(repeatTimeItem2.getTaskScheduleId())) {
                    repeatTimeItem2.setSelect(true)
                } else {
                    repeatTimeItem2.setSelect(false)
                }
            }
        }
        // The list is emitted once, and the emitter is never completed.
        p0.onNext(arrayList)
    }
}

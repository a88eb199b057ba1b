package com.baijiayun.liveshow.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.models.LPRedPacketModel
import com.baijiayun.liveshow.ui.databinding.BjyShowActivityLiveShowBinding
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment
import com.baijiayun.liveshow.ui.toolbox.more.redpacket.LiveShowRedPacketPublishWindow
import com.baijiayun.liveshow.ui.wxapi.LiveShowWePayImpl
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.liveshow.like.LikeUI
import com.baijiayun.liveuibase.utils.initSVGAConfig
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class LiveShowActivity : LiveRoomActivity() {
    private var disposableOfCheckOrderStatus: Disposable? = null
    private var disposableOfQueryOrder: Disposable? = null
    private var disposableOfSpeakMessageTimer: Disposable? = null
    private var disposables: CompositeDisposable? = null
    private var disposeOfAnnouncementChange: Disposable? = null
    private lateinit var liveShowRoomViewModel: LiveShowRoomViewModel
    private var loadingFragment: LoadingPadFragment? = null
    lateinit var mBinding: BjyShowActivityLiveShowBinding
    private var wePayImpl: LiveShowWePayImpl? = null

    @SuppressLint("SetTextI18n")
    override fun observeActions() {
        val routerViewModel = this.routerViewModel
        // observeForever registrations are not tied to this activity's lifecycle and stay active
        // until removed; removeObservers detaches the classEnd and timeOutStart ones.
        routerViewModel.classEnd.observeForever(classEndObserver)
        routerViewModel.actionExit.observe(this) { onActionExit(it) }
        routerViewModel.actionKickOut.observeForever(kickOutObserver)
        routerViewModel.actionDismissError.observe(this) { onActionDismissError(it) }
        routerViewModel.actionReEnterRoom.observe(this) { onActionReEnterRoom(it) }
        onlineUserViewModel.onlineUserCount.observe(this) { onOnlineUserCountChanged(it) }
        onlineUserViewModel.onlineUserList.observe(this) { onOnlineUserListChanged(it) }
        routerViewModel.actionLiveGiftSend.observe(this) { onActionLiveGiftSend(it) }
        routerViewModel.actionMessageGift.observe(this) { onActionMessageGift(it) }
        routerViewModel.showActivePublish.observe(this) { onShowActivePublish(it) }
        routerViewModel.actionProductVisible.observe(this) { onActionProductVisible(it) }
        routerViewModel.isClassStarted.observe(this) { onClassStartedChanged(it) }
        // classEnd also has a forever observer above; both receive each change.
        routerViewModel.classEnd.observe(this) { onClassEndChanged(it) }
        routerViewModel.speakApplyCount.observe(this) { onSpeakApplyCountChanged(it) }
        routerViewModel.updateTeacherSpeakButton.observe(this) { onUpdateTeacherSpeakButton(it) }
        routerViewModel.speakStatus.observe(this) { onSpeakStatusChanged(it) }
        routerViewModel.speakMessage.observe(this) { onSpeakMessage(it) }
        routerViewModel.showStudentVideoMenu.observe(this) { onShowStudentVideoMenu(it) }
        routerViewModel.switchFullScreen.observe(this) { onSwitchFullScreen(it) }
        routerViewModel.showShareFragment.observe(this) { onShowShareFragment(it) }
        routerViewModel.showRedPacketFragment.observe(this) { onShowRedPacketFragment(it) }
        routerViewModel.showRedPacketWindow.observe(this) { onShowRedPacketWindow(it) }
        routerViewModel.actionCloseShopFragment.observe(this) { onActionCloseShopFragment(it) }
        routerViewModel.actionShowToast.observe(this) { onActionShowToast(it) }
        liveShowRoomViewModel.showToastMessage.observe(this) { onShowToastMessage(it) }
        routerViewModel.showRechargeFragment.observe(this) { onShowRechargeFragment(it) }
        routerViewModel.showPhoneBindDialog.observe(this) { onShowPhoneBindDialog(it) }
        routerViewModel.notifyRewardConfigChange.observe(this) { onRewardConfigChanged(it) }
        routerViewModel.callUpWePay.observe(this) { onCallUpWePay(it) }
        routerViewModel.clearScreen.observe(this) { onClearScreen(it) }
        routerViewModel.showSpeakInviteDlg.observe(this) { onShowSpeakInviteDlg(it) }
        routerViewModel.settingCameraAndMicStatus.observe(this) { onSettingCameraAndMicStatus(it) }
        routerViewModel.action2Report.observe(this) { onAction2Report(it) }
        routerViewModel.timeOutStart.observeForever(timeOutObserver)
        routerViewModel.action2CouponList.observe(this) { onAction2CouponList(it) }
        routerViewModel.actionCloseFragmentWithAnim.observe(this) { onActionCloseFragmentWithAnim(it) }
        routerViewModel.action2RewardTaskList.observe(this) { onAction2RewardTaskList(it) }
        routerViewModel.action2RewardList.observe(this) { onAction2RewardList(it) }
        routerViewModel.action2ProductList.observe(this) { onAction2ProductList(it) }
        routerViewModel.showRewardDialog.observe(this) { onShowRewardDialog(it) }
    }

    override fun onBackPressed() {
        // With an exit listener registered, exit goes straight to onRoomExit; otherwise posting
        // actionExit lets its observer run onActionExit.
        if (CallbackManager.getInstance().exitListener != null) {
            this@LiveShowActivity.onRoomExit()
        } else {
            routerViewModel.actionExit.value = Unit
        }
    }

    private var likeUI: LikeUI? = null

    override fun onCreate(bundle: Bundle?) {
        // The theme must be set before super.onCreate so it applies to the views inflated
        // afterwards.
        setTheme(R.style.BJYShowThemeDark)
        super.onCreate(bundle)
        mBinding = BjyShowActivityLiveShowBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Set before enterRoom so the flag is in place when the room starts.
        LiveSDK.IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = true
        supportActionBar?.hide()
        immersiveStatusBar(false)
        loadingFragment = LoadingPadFragment.newInstance()
        initSVGAConfig(this@LiveShowActivity)
        enterRoom()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxUtils.dispose(disposableOfQueryOrder)
        RxUtils.dispose(disposableOfSpeakMessageTimer)
        RxUtils.dispose(disposables)
        RxUtils.dispose(disposeOfAnnouncementChange)
        RxUtils.dispose(disposableOfCheckOrderStatus)
        likeUI?.release()
        wePayImpl?.unRegisterApp()
        // Notify the room-state listener first; clear() afterwards drops the listeners, so
        // reversing the order would skip the onExited call.
        LiveShowCallbackListener.roomStateListener?.onExited()
        LiveShowCallbackListener.clear()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent() returning the latest intent rather than the one that created the
        // activity.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // liveShowRoomViewModel is lateinit and is not assigned in onCreate, so lifecycle calls
        // may arrive before it exists.
        if (::liveShowRoomViewModel.isInitialized) {
            liveShowRoomViewModel.onPause()
        }
    }

    override fun onRepublishRedPacket() {
        routerViewModel.showRedPacketWindow.value = Unit
    }

    override fun onResume() {
        super.onResume()
        if (::liveShowRoomViewModel.isInitialized) {
            liveShowRoomViewModel.onResume()
        }
        // When returning without a WePay callback to handle but with a pay session active, the
        // order status is queried after a 2 s delay. Any pending query is disposed first, so
        // repeated resumes leave only one timer.
        if (!handleWePayCallback() && wePayImpl != null) {
            RxUtils.dispose(disposableOfQueryOrder)
            disposableOfQueryOrder = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe { queryOrderStatus() }
        }
    }

    override fun removeLoading() {
        // The fragment is removed only if it was actually added; clearing the reference makes
        // later calls a no-op.
        loadingFragment?.run {
            if (isAdded)
            {
                this@LiveShowActivity.removeFragment(this)
            }
        }
        loadingFragment = null
    }

    override fun removeObservers() {
        super.removeObservers()
        routerViewModel.classEnd.removeObserver(classEndObserver)
        routerViewModel.timeOutStart.removeObserver(timeOutObserver)
    }

    override fun showRedPacketPublish() {
        // An existing, not yet destroyed publish window is reused instead of opening a second one.
        if (redPacketPublishWindow != null && redPacketPublishWindow?.isDestroy == false) {
            return
        }
        redPacketPublishWindow = LiveShowRedPacketPublishWindow(this@LiveShowActivity)
        redPacketPublishWindow?.run {
            this.setAllowTouch(false)
            // maxWidth 0 here; height is capped at 380 dp in portrait.
            this@LiveShowActivity.showWindow(this, 0, 380.dp)
        }
    }

    fun showSelfExitDialog() {
        routerViewModel.actionExit.value = Unit
    }

    override fun showWindow(window: BaseWindow?, maxWidth: Int, maxHeight: Int, allowLandscape: Boolean) {
        val relativeLayout = RelativeLayout(this)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxHeight)
        // Landscape is judged from the requested orientation, not the current configuration. In
        // landscape the panel takes the right half at full height (a 1080 px wide screen gives 540
        // px); otherwise it spans the full width with height maxHeight, pinned to the bottom.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            layoutParams.width = DisplayUtils.getScreenWidthPixels(this) / 2
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        // A tap on the dimmed backdrop around the panel closes this window.
        relativeLayout.setOnClickListener { closeWindow(window) }
        relativeLayout.addView(window?.view, layoutParams)
        relativeLayout.setBackgroundColor(ContextCompat.getColor(this, com.baijiayun.liveuibase.R.color.base_half_black))
        val windowParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The window must be non-null here, or this line throws.
        LPLogger.d("showWindow:${window!!::class.java.simpleName}")
        mBinding.liveShowToolboxWindowLayer.addView(relativeLayout, windowParams)
    }

    override fun switchRedPacketUI(show: Boolean, redPacketModel: LPRedPacketModel?) {
        routerViewModel.showRedPacketFragment.value = Pair(show, redPacketModel)
    }

    /**
     * With rotation disabled the screen is fixed to portrait.
     */
    override fun getOrientationDisable(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * With rotation enabled the sensor may pick portrait or reverse portrait, never landscape.
     */
    override fun getOrientationEnable(): Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

    companion object {
        @JvmStatic
        fun setLiveShowShopFragment(shopFragment: Fragment?) {
            LiveShowActivity.shopFragment = shopFragment
        }

        private var shopFragment: Fragment? = null
    }
}

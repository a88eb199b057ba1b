package com.baijiayun.liveshow.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.BarUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.CircleCrop
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.imodels.IAnnouncementModel
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveshow.ui.chat.LiveShowMessageSendFragment
import com.baijiayun.liveshow.ui.view.AnnDialog
import com.baijiayun.liveshow.ui.wxapi.LiveShowWePayImpl
import com.baijiayun.liveshow.ui.wxapi.WePayAPI
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.liveshow.coupon.CouponListFragment
import com.baijiayun.liveuibase.liveshow.reward.RewardDialogFragment
import com.baijiayun.liveuibase.liveshow.reward.RewardListFragment
import com.baijiayun.liveuibase.liveshow.reward.RewardTaskListFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopFragment
import com.baijiayun.liveuibase.user.OnlineUserViewModel
import com.baijiayun.liveuibase.utils.ColorUtil
import com.baijiayun.liveuibase.utils.showToastMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

class LiveShowActivity : LiveRoomActivity() {

    private var anndialog: AnnDialog? = null
    private var disposableOfCheckOrderStatus: Disposable? = null
    private var isShowAnnouncement = false
    private var messageSendFragment: LiveShowMessageSendFragment? = null
    private var wePayImpl: LiveShowWePayImpl? = null
    
    companion object {
        /**
         * Held in the companion object, so one instance is shared by every LiveShowActivity and
         * outlives any single activity. setLiveShowShopFragment can put a different fragment in
         * its place.
         */
        private var shopFragment: Fragment? = null

        /**
         * A null value is ignored. true opens the coupon list with 0 and false with 1.
         */
        private fun observeActionsCouponList(activity: LiveShowActivity, b: Boolean?) {
            if (b != null) {
                activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_enter,
                                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_exit)
                        .replace(R.id.couponListContainer, CouponListFragment.newInstance(if (b) {
                            0
                        } else {
                            1
                        }))
                        .commitAllowingStateLoss()
            }
        }

        private fun observeActionsRemoveFragment(activity: LiveShowActivity, fragment: Fragment?) {
            if (fragment != null) {
                activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_enter,
                                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_exit)
                        .remove(fragment)
                        .commitAllowingStateLoss()
            }
        }

        private fun observeActionsRewardTask(activity: LiveShowActivity, b: Boolean?) {
            if (b != null) {
                activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_enter,
                                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_exit)
                        .replace(R.id.rewardTaskContainer, RewardTaskListFragment.newInstance())
                        .commitAllowingStateLoss()
            }
        }

        private fun observeActionsRewardList(activity: LiveShowActivity, b: Boolean?) {
            if (b != null) {
                activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_enter,
                                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_exit)
                        .replace(R.id.rewardListContainer, RewardListFragment.newInstance())
                        .commitAllowingStateLoss()
            }
        }

        private fun observeActionsRewardDialog(activity: LiveShowActivity, model: LPWatchRewardModel?) {
            if (model != null) {
                activity.showDialogFragment(RewardDialogFragment.newInstance(model))
            }
        }

        @JvmStatic
        fun setLiveShowShopFragment(fragment: Fragment?) {
            shopFragment = fragment
        }

        /**
         * Reuses the shared shop fragment and swaps in a fresh argument bundle holding the latest
         * product list before replacing it into shopContainer. A null model changes nothing.
         */
        private fun observeActionsShop(activity: LiveShowActivity, model: LPResSellProductModel?) {
            if (model != null) {
                if (shopFragment == null) {
                    shopFragment = ShopFragment()
                }
                val bundle = Bundle()
                bundle.putSerializable("product_list", model)
                shopFragment!!.arguments = bundle
                activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_enter,
                                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_exit)
                        .replace(R.id.shopContainer, shopFragment!!)
                        .commitAllowingStateLoss()
            }
        }

        /**
         * The Long argument is unused; the stored last order code is rechecked.
         */
        private fun onResumeFirst(activity: LiveShowActivity, l: Long?) {
            val orderNumber = activity.routerViewModel.lastOrderCode
            activity.queryLastOrderStatus(orderNumber)
        }

        private fun onVideoModeChangeLayout(activity: LiveShowActivity) {
            // Aligns the header with the top of the video below the status bar. For example, a top
            // of 300px with a 72px status bar gives a 228px margin.
            val topMargin = activity.mBinding.mainVideoContainer.top - BarUtils.getStatusBarHeight()
            val layoutParams = activity.mBinding.topHeaderLayout.root.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topMargin
        }

        private fun createOnlineUserViewModel(activity: LiveShowActivity): OnlineUserViewModel {
            val factory = BaseViewModelFactory { createOnlineUserViewModelFromRouter(activity) }
            return ViewModelProvider(activity, factory).get(OnlineUserViewModel::class.java)
        }

        private fun createOnlineUserViewModelFromRouter(activity: LiveShowActivity): OnlineUserViewModel {
            return OnlineUserViewModel(activity.routerViewModel.liveRoom)
        }

        /**
         * The pay app is unregistered whatever the result. On success the gift menu is reopened by
         * simulating a click on its icon.
         */
        private fun queryLastOrderStatusSuccess(activity: LiveShowActivity, b: Boolean) {
            activity.wePayImpl?.unRegisterApp()
            activity.showToastMessage(activity.getString(if (b) {
                R.string.bjy_show_recharge_succeed
            } else {
                R.string.bjy_show_recharge_failed
            }))
            if (b) {
                activity.mBinding.featureContainer.giftMenuIv.performClick()
            }
        }

        private fun queryLastOrderStatusError(activity: LiveShowActivity, e1: Throwable) {
            activity.wePayImpl?.unRegisterApp()
            activity.showToastMessage(activity.getString(R.string.bjy_show_query_order_failed, e1.message))
        }

        /**
         * Status 0 does not count as success by itself: the server is asked for the last order's
         * status. Status -1 shows the error with msg, -2 shows a cancel notice, and any other
         * status is ignored.
         */
        private fun resultCallbackDelegate(activity: LiveShowActivity): WePayAPI.ResultCallback {
            return WePayAPI.ResultCallback { status, msg ->
                when (status) {
                    0 -> {
                        // 支付成功, 查询支付结果
                        activity.queryLastOrderStatus(activity.routerViewModel.lastOrderCode)
                    }
                    -1 -> {
                        // 支付失败
                        activity.showToastMessage(activity.getString(R.string.bjy_show_recharge_error, msg))
                    }
                    -2 -> {
                        // 支付取消
                        activity.showToastMessage(activity.getString(R.string.bjy_show_recharge_cancel))
                    }
                }

            }
        }
    }

    // Lays out the main video container for PPT mode, mixed streams and the warm-up video
    private fun onVideoModeChange(z: Boolean = false) {
        val isMixModeOn = routerViewModel.liveRoom.speakQueueVM.isMixModeOn
        var isShowWarmUpVideo = true
        // Treated as a single speaker when mix mode is on or the speak queue is empty.
        val isSingleSpeaker = isMixModeOn || routerViewModel.liveRoom.speakQueueVM.speakQueueList.size == 0
        // The 3x3 style applies only when exactly two media users are present.
        val is3X3Style = playMixStreamWith3x3Mode(routerViewModel.liveRoom) && getMediaUserCount(routerViewModel.liveRoom) == 2
        var isMainVideoContainerBottom = isSingleSpeaker && !is3X3Style || routerViewModel.liveRoom.roomInfo.isPushLive || routerViewModel.liveRoom.roomInfo.isMockLive
        // A height of 0 means match constraints, so the top/bottom anchors or the dimension ratio
        // set below decide the height.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        val isPpt = isPPTMode(routerViewModel)
        if (isPpt) {
            layoutParams.topToBottom = R.id.pptContainer
            // Posted so that mainVideoContainer.top is read after the new layout params have been
            // laid out.
            mBinding.mainVideoContainer.post { onVideoModeChangeLayout(this) }
            // In PPT mode this replaces the earlier decision, including the push/mock-live case.
            isMainVideoContainerBottom = isSingleSpeaker && getMediaUserCount(routerViewModel.liveRoom) <= 1 || "3x3" != routerViewModel.liveRoom.speakQueueVM.mixTemplate
        } else {
            layoutParams.topToTop = 0
        }
        // The warm-up video shows when z is true, or when warm-up is enabled and class has not
        // started. While it shows, the container is bottom-anchored only in PPT mode.
        if (!z && (!routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo() || routerViewModel.liveRoom.isClassStarted)) {
            isShowWarmUpVideo = false
        } else {
            isMainVideoContainerBottom = isPpt
        }
        if (isMainVideoContainerBottom) {
            layoutParams.bottomToBottom = 0
            if (!isPpt) {
                layoutParams.topMargin = 0
            } else if (isShowWarmUpVideo) {
                // Keeps 80dp free below the container while the warm-up video is shown in PPT
                // mode.
                layoutParams.bottomMargin = getDp(80)
            } else {
                layoutParams.bottomMargin = 0
            }
        } else {
            if (!isPpt) {
                layoutParams.topMargin = getDp(170)
            }
            // Compares the tempContainer aspect with 4:3. For example, 1080x720 gives 1.5 > 1.333,
            // so the height fills. Otherwise "H,4:3" sets height = width*3/4, so a width of 1080
            // gives 810.
            if (isPpt && mBinding.tempContainer.measuredWidth * 1.0 / mBinding.tempContainer.measuredHeight > 4.0 / 3.0) {
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.dimensionRatio = "H,4:3"
            }
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
        mBinding.mainVideoContainer.layoutParams = layoutParams
    }

    private fun openMessageSendFragment(z: Boolean) {
        // The fragment is created once and then reused with new arguments. The callback, emoji
        // list and chatVM are set again on every open.
        if (messageSendFragment == null) {
            messageSendFragment = LiveShowMessageSendFragment.newInstance(z)
        } else {
            LiveShowMessageSendFragment.withArguments(messageSendFragment!!, z)
        }
        messageSendFragment?.setCallback(object : BaseMessageSendFragment.Callback() {
            override fun sendMessage(msg: String) {
                routerViewModel.liveRoom.chatVM?.sendMessage(msg)
            }
        })
        messageSendFragment?.setEmojiList(routerViewModel.liveRoom.chatVM.expressions)
        messageSendFragment?.setChatVM(routerViewModel.liveRoom.chatVM)
        showDialogFragment(messageSendFragment)
    }

    /**
     * The order number is checked before the reward token. Either failure unregisters the pay app
     * and returns without a network call.
     */
    private fun queryLastOrderStatus(orderNumber: String) {
        if (orderNumber.isEmpty()) {
            wePayImpl?.unRegisterApp()
            showToastMessage(getString(R.string.bjy_show_query_order_invalid, orderNumber))
            return
        }

        if (routerViewModel.rewardToken.isEmpty()) {
            wePayImpl?.unRegisterApp()
            showToastMessage(getString(R.string.bjy_show_query_token_invalid))
            return
        }

        // Disposes any query still running so that only the latest order check reports back.
        RxUtils.dispose(disposableOfCheckOrderStatus)
        disposableOfCheckOrderStatus = routerViewModel.liveRoom.liveShowVM
                .checkLastOrderStatus(orderNumber, routerViewModel.rewardToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ queryLastOrderStatusSuccess(this, it) }, { queryLastOrderStatusError(this, it) })
    }

    /**
     * speakStatus goes back to 0 both when class has not started and when the apply countdown
     * times out.
     */
    private fun requestSpeakApply() {
        // 如果课程还没开始 显示课程还未开始 不允许举手请求
        if (!routerViewModel.liveRoom.isClassStarted) {
            routerViewModel.speakMessage.value = getString(R.string.bjy_show_speak_apply_class_not_start)
            routerViewModel.speakStatus.value = 0
            return
        }
        routerViewModel.speakMessage.value = getString(R.string.bjy_show_speak_apply_applying)
        routerViewModel.liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {
            override fun onTimeOut() {
                // 倒计时结束，重置回初始状态
                routerViewModel.speakMessage.value = getString(R.string.bjy_show_speak_apply_failed)
                routerViewModel.speakStatus.value = 0
            }

            override fun onTimeCountDown(totalTime: Int, countDown: Int) {
            }
        })
    }

    private fun setUserAvatar(iv: RoundImageView, userInfo: IUserModel?) {
        val avatar = userInfo?.avatar ?: ""
        // A null user or an empty avatar URL shows the default avatar. Otherwise the image is
        // loaded circle-cropped.
        if (TextUtils.isEmpty(avatar)) {
            iv.setImageResource(R.drawable.bjy_show_default_avatar)
        } else {
            Glide.with(iv)
                    .load(avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(iv)
        }
        // Only assistants other than the current user get a background colour, derived from their
        // number. A null number is passed as an empty string.
        if (userInfo != null && userInfo.type == LPConstants.LPUserType.Assistant && !routerViewModel.liveRoom.currentUser.userId.equals(userInfo.userId)) {
            val color = ColorUtil.getColor(userInfo.number ?: "")
            iv.setCircleBackgroundColor(Color.HSVToColor(color))
        }
    }

    private fun showAnnDialog(annModel: IAnnouncementModel) {
        // A new dialog is built for every announcement shown.
        anndialog = AnnDialog()
        anndialog!!.setAnnModel(annModel)
        showDialogFragment(anndialog)
    }

    private fun showAnnouncement() {
        isShowAnnouncement = true
        mBinding.topHeaderLayout.announcementScroll.visibility = View.VISIBLE
        mBinding.topHeaderLayout.ivArrow.setImageResource(com.baijiayun.liveuibase.R.drawable.base_ic_baseline_keyboard_arrow_up)
    }
}

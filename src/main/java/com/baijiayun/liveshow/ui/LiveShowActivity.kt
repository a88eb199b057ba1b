/*
 * Runs a live-show room screen. onCreate inflates the binding, sets up the status bar and calls
 * enterRoom. enterRoom builds the view models, shows a loading fragment and joins the room through
 * LiveSDK with either a join-code model or a sign model. Once the room is ready, navigateToMain
 * and afterNavigateToMain wire the header, the bottom menu, the observers, the chat banner and the
 * placeholder. From then on, most of the UI follows RouterViewModel LiveData that observeActions
 * routes to small handlers, while RxJava streams from the live room update views on the main
 * thread. Those streams are disposed in onDestroy or by AutoDispose, and the WeChat Pay recharge
 * runs through startRecharge, resultCallback and an order query scheduled from onResume.
 */
package com.baijiayun.liveshow.ui

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.getEncodePhoneNumber
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.widgets.dialog.NoteDialog
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel
import com.baijiayun.livecore.models.imodels.IAnnouncementModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveshow.ui.card.LiveShowCardPicturePreviewDialog
import com.baijiayun.liveshow.ui.card.LiveShowCardWebViewPreviewDialog
import com.baijiayun.liveshow.ui.chat.ChatBannerAdapter
import com.baijiayun.liveshow.ui.chat.ChatViewModel
import com.baijiayun.liveshow.ui.chat.LiveShowMessageSendFragment
import com.baijiayun.liveshow.ui.databinding.BjyShowActivityLiveShowBinding
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment
import com.baijiayun.liveshow.ui.mainvideopanel.StudentVideoMenuDialogFragment
import com.baijiayun.liveshow.ui.toolbox.more.setting.LiveShowSettingDialogFragment
import com.baijiayun.liveshow.ui.toolbox.more.share.ShareDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RewardNavigationDialogFragment
import com.baijiayun.liveshow.ui.toolbox.speak.SpeakListDialogFragment
import com.baijiayun.liveshow.ui.toolbox.speak.StudentSpeakMenuDialogFragment
import com.baijiayun.liveshow.ui.user.LiveShowUserFragment
import com.baijiayun.liveshow.ui.view.AnnDialog
import com.baijiayun.liveshow.ui.wxapi.LiveShowWePayImpl
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.liveshow.like.LikeUI
import com.baijiayun.liveuibase.ppt.PPTViewModel
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment
import com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment
import com.baijiayun.liveuibase.user.OnlineUserViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.kt.getTotalMemory
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.BarUtils
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel
import com.baijiayun.liveshow.ui.wxapi.SignModel
import com.baijiayun.liveshow.ui.wxapi.WePayAPI
import com.baijiayun.liveuibase.utils.showToastMessage
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.liveuibase.liveshow.shop.ShopFragment
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import android.text.TextUtils
import android.widget.Toast
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveshow.ui.ppt.LiveShowPPTFragment
import com.baijiayun.liveuibase.utils.isAdmin
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.view.WindowInsets
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.livecore.models.LPRedPacketModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog
import com.baijiayun.liveuibase.utils.enableStartClass
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import android.os.Bundle
import com.baijiayun.glide.load.resource.bitmap.CircleCrop
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.liveshow.coupon.CouponListFragment
import com.baijiayun.liveuibase.liveshow.reward.RewardDialogFragment
import com.baijiayun.liveuibase.liveshow.reward.RewardListFragment
import com.baijiayun.liveuibase.liveshow.reward.RewardTaskListFragment
import com.baijiayun.liveuibase.utils.ColorUtil
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import com.baijiayun.bjyutils.kt.convertLikeCount
import com.baijiayun.bjyutils.kt.startActivityByUrl
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL
import android.annotation.SuppressLint
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.content.res.AppCompatResources
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment
import com.baijiayun.liveshow.ui.view.clearscreen.ClearScreenLayout
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.liveshow.coupon.CouponDialogFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopExplainFragment
import com.baijiayun.liveuibase.utils.isUserAdmin
import com.baijiayun.liveuibase.widgets.AwardView
import android.content.Intent
import android.widget.RelativeLayout
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveshow.ui.toolbox.more.redpacket.LiveShowRedPacketPublishWindow
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.utils.initSVGAConfig

// View-model observers of LiveShowActivity that update the live-show UI:
// gifts, speak applications, dialogs, recharge and clear-screen state.
open class LiveShowActivity : LiveRoomActivity() {
    /**
     * Inflated in onCreate before enterRoom runs, so every later method can use it; the
     * back-background click listener still checks isInitialized before touching it.
     */
    lateinit var mBinding: BjyShowActivityLiveShowBinding

    /** Holds the main video; it moves between mainVideoContainer and fullContainer. */
    private val mainContainer: FrameLayout by lazy { FrameLayout(this) }

    /**
     * Assigned in enterRoom before the room is joined. onPause and onResume check isInitialized,
     * so they are harmless if they run before that.
     */
    lateinit var liveShowRoomViewModel: LiveShowRoomViewModel

    /**
     * Provides the isLotterying flag and the notifyLotteryEnd LiveData used by handleLottery and
     * startLotteryTimer. It is created in enterRoom through a factory that wraps
     * liveRoomRouterListener.
     */
    private lateinit var liveShowChatViewModel: ChatViewModel

    /**
     * Set only after a successful room join in enterRoom. The speak button uses it to post
     * showSpeakApplyCanceled when a speaking student hangs up; a null value skips that signal.
     */
    private var pptViewModel: PPTViewModel? = null

    /**
     * End margin handed to likeUI.addFavor so that the floating hearts line up with the like
     * button.
     */
    private val likeButtonEndMargin = getDp(10)

    /**
     * Created lazily on first use, which is the LiveSDK.enterRoom call, and then receives room
     * status events for this activity.
     */
    private val roomStatusListener by lazy {
        LiveShowRoomStatusListener(this)
    }

    /**
     * Created in enterRoom, so any disposables?.add call made before that is dropped silently.
     * Everything added here is disposed together in onDestroy.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Index of the page last selected in the sticky-message banner. The idle-scroll callback reads
     * it to decide whether to jump from a padding page back to a real page.
     */
    private var chatBannerPosition = 0

    private var chatBannerAdapter: ChatBannerAdapter? = null

    /**
     * Created in navigateToMain from the joined room. While it is null, or when it does not
     * support likes, afterNavigateToMain hides the like button and the like count. It is released
     * in onDestroy.
     */
    private var likeUI: LikeUI? = null

    /**
     * Tab keys for the reward dialog. updateGiftMenu clears and refills this list in place with
     * "cash" and/or "gift"; the field itself is never reassigned.
     */
    private var rewardTabs = ArrayList<String>()

    /**
     * Created once, with a dismiss listener that restores the cleared screen, and then reused for
     * every later share request.
     */
    private var shareDialogFragment: ShareDialogFragment? = null

    private var settingDialogFragment: LiveShowSettingDialogFragment? = null

    /**
     * Replaced on each showStudentVideoMenu call; any copy that is still added is dismissed first.
     */
    private var studentVideoMenuDialogFragment: StudentVideoMenuDialogFragment? = null

    /**
     * Created on the first tap of the speak button while idle. It is dismissed when the server
     * hides the speak-apply entry.
     */
    private var studentSpeakMenuDialogFragment: StudentSpeakMenuDialogFragment? = null

    /**
     * Built once, on the first tap of the gift button. Its dismiss listener runs pending fragment
     * transactions and then restores the cleared screen.
     */
    private var rewardNavigationDialogFragment: RewardNavigationDialogFragment? = null

    private var rechargeDialogFragment: RechargeDialogFragment? = null

    private var cardPicturePreviewDialog: LiveShowCardPicturePreviewDialog? = null

    private var cardWebViewPreviewDialog: LiveShowCardWebViewPreviewDialog? = null

    private var userDialogFragment: LiveShowUserFragment? = null

    private var speakListDialogFragment: SpeakListDialogFragment? = null

    private var messageSendFragment: LiveShowMessageSendFragment? = null

    /**
     * Rebuilt for each speak invite. A showSpeakInviteDlg value of false dismisses whichever
     * instance is current.
     */
    private var speakInviteDlg: NoteDialog? = null

    /**
     * Created at the first recharge and registered with resultCallback. While it is non-null,
     * onResume schedules an order-status query, and onDestroy unregisters it.
     */
    private var wePayImpl: LiveShowWePayImpl? = null

    /**
     * The two-second delay, started in onResume, before the last order is queried. It is disposed
     * and restarted on every resume and disposed in onDestroy.
     */
    private var disposableOfQueryOrder: Disposable? = null

    /**
     * Created in onCreate and shown by enterRoom in the error container. removeLoading removes it
     * and sets it back to null.
     */
    var loadingFragment: LoadingPadFragment? = null

    /**
     * The fragment that shows the lottery result; showLotteryInfo puts it into the same container
     * as the lottery animation.
     */
    private var lotteryFragment: LotteryFragment? = null

    var lotteryAnimFragment: LotteryAnimFragment? = null

    /**
     * The one-second countdown of a command lottery. It is disposed when the countdown ends, when
     * a lottery result of type 1 arrives, or in onDestroy.
     */
    private var disposableOfLotteryTimer: Disposable? = null

    /**
     * Hides the speak status text three seconds after it appears. It is restarted whenever a new
     * message is shown.
     */
    private var disposableOfSpeakMessageTimer: Disposable? = null

    /**
     * Lazily built WeChat Pay callback that maps status codes 0, -1 and -2 to an order query, an
     * error toast and a cancel toast.
     */
    private val resultCallback by lazy { resultCallbackDelegate(this) }

    /**
     * Lazy, so its factory first runs in observeActions. That call comes after setLiveRoom in
     * enterRoom, so routerViewModel.liveRoom is already set when OnlineUserViewModel is built.
     */
    private val onlineUserViewModel by lazy { createOnlineUserViewModel(this) }

    // 邀请发言超时：30 秒内未处理则取消邀请
    private val timeOutObserver by lazy {
        // The pair's first value is the key passed to sendSpeakInviteReq, and its second value
        // says whether an invite started or ended. The observer is registered with observeForever
        // in observeActions and removed in removeObservers.
        Observer<Pair<String, Boolean>> {
            if (it.second) {
                // Any running timer for the same key is disposed first, so a repeated start
                // restarts the 30 seconds instead of stacking a second timer.
                RxUtils.dispose(timeOutDisposes[it.first])
                // When the 30 seconds pass without a stop event, the invite for that key is
                // answered with false on the main thread.
                timeOutDisposes[it.first] = Observable.timer(30, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _ ->
                            getRouterViewModel().liveRoom.speakQueueVM.sendSpeakInviteReq(it.first, false)
                        }
            } else {
                // A stop event cancels the pending timeout and drops its entry, so the map holds
                // only invites that are still open.
                RxUtils.dispose(timeOutDisposes[it.first])
                timeOutDisposes.remove(it.first)
            }
        }
    }

    private var disposableOfCheckOrderStatus: Disposable? = null

    /**
     * The last announcement received. It is null until the first one arrives, and that null check
     * keeps the first (initial) announcement from opening the dialog.
     */
    private var annModel: IAnnouncementModel? = null

    private var anndialog: AnnDialog? = null

    /**
     * Tracks whether the announcement panel is expanded. The header click toggles between
     * showAnnouncement and closeAnnouncement based on this value.
     */
    private var isShowAnnouncement = false

    /**
     * Set when the sticky list has one entry or none. It makes the 8-second auto-advance skip its
     * ticks.
     */
    private var stopChatBanner: Boolean = false

    /**
     * The card currently recommended, or null when the card was withdrawn. Both the thumbnail
     * click and the web preview read it.
     */
    private var cardModel: LPLiveCardModel? = null

    /**
     * Set when the student cancels their own speak application. handleSpeakMessage then swallows
     * the refusal message that follows and clears the flag.
     */
    private var isCancelSpeakSelf = false

    private var disposeOfAnnouncementChange: Disposable? = null

    /**
     * Becomes true only for non-admin users outside PPT mode, in afterNavigateToMain. Other
     * handlers re-enable clear-screen dragging only while it is set.
     */
    private var isClearScreenDragEnable = false

    /**
     * Adds a gift header to the gift container (at most three are shown, the oldest is removed),
     * slides it in and slides it out again after two seconds.
     */
    private fun addGiftAnim(name: String, giftUrl: String?, giftResId: Int? = null) {
        // The count is read before the new header is added. It is compared with 3 below.
        val childCount = mBinding.giftContainer.childCount
        val view = View.inflate(this, R.layout.bjy_show_layout_gift_header, null)
        val cornerRadius = getDp(20)
        view.findViewById<View>(R.id.giftBgContainer).background = DrawableBuilder()
            .gradientType(0)
            .gradient(true)
            .gradientColors(0x4D000000, 0, null)
            .cornerRadius(cornerRadius)
            .build()
        view.findViewById<TextView>(R.id.tvName).text = name.getEncodePhoneNumber()
        val ivGift = view.findViewById<ImageView>(R.id.ivGift)
        // An explicit drawable resource takes precedence over the URL; the handlers in this
        // activity pass only the URL.
        if (giftResId == null) {
            Glide.with(view.context).load(giftUrl).into(ivGift)
        } else {
            ivGift.setImageResource(giftResId)
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // With three headers already present, index 0 (the oldest) goes first, so the container
        // never holds more than three. A header that has slid out stays a child and still counts
        // until it is pushed out this way.
        if (childCount == 3) {
            mBinding.giftContainer.removeViewAt(0)
        }
        mBinding.giftContainer.addView(view, params)
        // Slides in from 300dp off the left edge to 16dp inside, over 500 ms with deceleration.
        val animator = ObjectAnimator.ofFloat(view, "translationX", -getDp(300f), getDp(16f))
        animator.duration = 500L
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        // The delay is counted from the call, so the slide-out starts 1.5 s after the 500 ms
        // slide-in ends. It moves back to -300dp and leaves the view in place.
        view.postDelayed({
            val outAnimator = ObjectAnimator.ofFloat(view, "translationX", getDp(16f), -getDp(300f))
            outAnimator.interpolator = DecelerateInterpolator()
            outAnimator.start()
        }, 2000L)
    }

    /**
     * Disabling always takes effect. Enabling is honoured only when the clear-screen gesture was
     * turned on for this user.
     */
    private fun onClearScreenDragStateChange(dragDisabled: Boolean) {
        if (dragDisabled) {
            mBinding.clearScreenContainer.enableDrag(false)
        } else if (isClearScreenDragEnable) {
            mBinding.clearScreenContainer.enableDrag(true)
        }
    }

    /**
     * A media publish event re-runs the layout with that model's warm-up flag, so a warm-up video
     * stream keeps the warm-up layout.
     */
    private fun onMediaModelChange(model: IMediaModel) {
        onVideoModeChange(model.isWarmingUpVideo)
    }

    /**
     * The list content is ignored; any change simply re-reads the presenter from the room.
     */
    private fun updateAvatarOnListChange(list: List<*>) {
        updateAvatar()
    }

    /**
     * The list content is ignored; onVideoModeChange reads the current queue size itself.
     */
    private fun refreshVideoModeOnListChange(list: List<*>) {
        onVideoModeChange()
    }

  /**
   * Hides or shows the shop, the chat and the product explanation together. Dialogs call it with
   * true when they open and with false when they close.
   */
  private fun clearScreen(isClear: Boolean) {
    mBinding.shopContainer.visibility = if (isClear) View.GONE else View.VISIBLE
    mBinding.featureContainer.chatContainer.visibility = if (isClear) View.GONE else View.VISIBLE
    mBinding.productExplainContainer.visibility = if (isClear) View.GONE else View.VISIBLE
  }

  private fun closeAnnDialog() {
    anndialog?.dismissAllowingStateLoss()
  }

  /**
   * Collapses the announcement panel and turns the arrow downward. showAnnouncement is its mirror.
   */
  private fun closeAnnouncement() {
    isShowAnnouncement = false
    mBinding.topHeaderLayout.announcementScroll.visibility = View.GONE
    mBinding.topHeaderLayout.ivArrow.setImageResource(
        com.baijiayun.liveuibase.R.drawable.base_ic_baseline_keyboard_arrow_down)
  }

  private fun hasEnoughMemory(): Boolean {
    // The threshold is 2 × 1024 × 1024 × 1024 = 2,147,483,648 in the unit getTotalMemory returns.
    // Below it, SVGA gifts fall back to the static image.
    return getTotalMemory(this) > 2L * 1024L * 1024L * 1024L
  }

  /**
   * Copies the recharge parameters into the form the pay API takes: partnerId becomes mchId and
   * packageField becomes orderExtend; the other fields keep their names.
   */
  private fun convertToSignModel(model: LPRechargeParamsModel): SignModel {
    return SignModel().apply {
      appId = model.appId
      mchId = model.partnerId
      prepayId = model.prepayId
      orderExtend = model.packageField
      noncestr = model.noncestr
      timestamp = model.timestamp
      sign = model.sign
    }
  }

  /**
   * Builds a new rounded drawable with a 4dp corner on each call, so every view gets its own
   * instance.
   */
  private fun generateItemBackground(): Drawable =
      DrawableBuilder()
          .solidColor(ContextCompat.getColor(this, R.color.bjy_live_show_item_bg_color))
          .cornerRadius(4.getDp())
          .build()

  /**
   * Falls back to an empty string when the room has no custom decoration or no background image.
   * initPlaceHolder then skips loading.
   */
  private val bgImg: String
    get() {
      return routerViewModel.liveRoom.roomInfo.customDecorate?.bgImg ?: ""
    }

  /**
   * Called only for users who are not teacher or assistant (see afterNavigateToMain). It wires the
   * command-lottery bubble, the countdown and the result animation.
   */
  private fun handleLottery() {
    // Outside PPT mode the lottery container is moved 56dp down. The margin is changed on the
    // existing params object without reassigning it.
    if (routerViewModel.isPPTMode.not()) {
      (mBinding.lotteryContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
        topMargin = 56.getDp()
      }
    }
    // Tapping the bubble sends its text to the chat as a normal message.
    mBinding.lotteryContainer.setBubbleClickListener {
      routerViewModel.liveRoom.chatVM.sendMessage(it)
    }
    // When the chat view model reports that the user has joined the lottery, the bubble hides and
    // a toast confirms the entry.
    liveShowChatViewModel.notifyLotteryEnd.observe(this) {
      it?.let {
        mBinding.lotteryContainer.setBubbleContainerVisible(false)
        showToastMessage(
            this, getString(com.baijiayun.liveuibase.R.string.live_lottery_command_participated))
      }
    }
    routerViewModel.actionCommandLotteryStart.observe(this) {
      if (it != null) {
        // Seconds left until the command lottery ends
        val remainingTime = it.beginTime + it.duration - System.currentTimeMillis() / 1000
        // A start event that arrives after the lottery has already ended (0 or less left) is
        // ignored.
        if (remainingTime > 0) {
          liveShowChatViewModel.isLotterying = true
          showToastMessage(
              this, getString(com.baijiayun.liveuibase.R.string.live_lottery_command_start))
          mBinding.lotteryContainer.visibility = View.VISIBLE
          // The command bubble shows only when showCommand is exactly true; false or null hides
          // it.
          mBinding.lotteryContainer.setBubbleContainerVisible(
              if (it.showCommand == true) true else false)
          mBinding.lotteryContainer.setCommandText(it.command)
          mBinding.lotteryContainer.setCountdownText(remainingTime.toString())
          startLotteryTimer(remainingTime)
        }
      }
    }
    // A lottery result replaces the animation fragment each time. The listener decides when the
    // result text is posted to the chat.
    routerViewModel.action2Lottery.observe(this) {
      if (it != null) {
        lotteryAnimFragment = LotteryAnimFragment()
        replaceFragment(R.id.lottery_anim_container, lotteryAnimFragment!!)
        lotteryAnimFragment?.setAnimListener(
            object : LotteryAnimFragment.AnimListener {
              // Guards against posting the result twice: if the user tapped show, the end of the
              // animation does not post again.
              override var sendingMessage: Boolean = false
              override fun onAnimStart() {}

              override fun onAnimEnd() {
                if (sendingMessage.not()) {
                  generatePublishMessage()
                }
              }

              override fun onShowClick() {
                generatePublishMessage()
              }

              // Hands the animation fragment the result captured by this observer call.
              override fun getLotteryResultModel(): LPLotteryResultModel? {
                return it
              }

              // Builds the lottery result text and sends it to the chat
              private fun generatePublishMessage() {
                sendingMessage = true
                // A missing product or product name becomes an empty string, and an empty product
                // name selects the shorter message below.
                val productName =
                    if (it?.getProduct() == null) "" else it.getProduct()?.getName() ?: ""
                val lotteryName = if (it?.getName().isNullOrEmpty()) "" else it?.getName() ?: ""
                // Teachers and assistants always get the teacher text. For everyone else the text
                // depends only on whether the result lists any winners.
                val isWin = if (routerViewModel.liveRoom.currentUser.isTeacherOrAssistant) {
                  getString(R.string.live_lottery_result_msg_teacher)
                } else {
                  if (it?.getWinUsers()?.isNotEmpty() == true) {
                    getString(R.string.live_lottery_result_msg_winner)
                  } else {
                    getString(R.string.live_lottery_result_msg_loser)
                  }
                }
                // With winners and a product, the message is "#" followed by the winners and the
                // details. For example, winners A and B, lottery L and product P give "#n:A,n:B
                // n:L-n:<result text> n:P". Otherwise it is just "n:L-n:<result text>".
                val sb4Msg =
                    if (it?.getWinUsers()?.isNotEmpty() == true && productName.isNotEmpty()) {
                      // Any exception while building the winner list turns the message into an
                      // empty string.
                      kotlin.runCatching {
                            var message = "#"
                            it?.getWinUsers()?.forEach { winner ->
                              message += "n:${winner.getName()}"
                              // A comma goes between names and is left out after the entry that
                              // equals the last winner.
                              if (winner != it?.getWinUsers()?.last()) message += ","
                            }
                            val product = it?.getProduct()
                            message+="  n:$lotteryName-n:$isWin n:${product?.getName()}"
                            message
                          }
                          .getOrElse { "" }
                    } else {
                      "${"n:$lotteryName-n:$isWin"}"
                    }
                routerViewModel.liveRoom.chatVM.sendMessage(sb4Msg)
              }
            })
        // A result of type 1 also closes the command-lottery countdown: the flag is cleared, the
        // container is hidden and the timer is stopped.
        if (it.lotteryType == 1) {
          liveShowChatViewModel.isLotterying = false
          mBinding.lotteryContainer.visibility = View.GONE
          RxUtils.dispose(disposableOfLotteryTimer)
        }
      }
    }
    // A dismiss action removes the result fragment shown by showLotteryInfo.
    routerViewModel.actionDismissLottery.observe(this) {
      if (it != null) {
        removeFragment(lotteryFragment)
      }
    }
  }

  /**
   * Handles a WeChat Pay result that was passed in the intent extras and not handled yet.
   * Returns true if such a result was handled.
   */
  private fun handleWePayCallback(): Boolean {
    // onNewIntent stores each new intent with setIntent, so the pay result the pay activity passes
    // in is read here.
    intent.extras?.let {
      // Both the not-handled flag and an error code are needed; a missing error code leaves the
      // result for the delayed order query instead.
      if (it.get("wx_pay_not_handle") == true &&
          it.get("wx_pay_error_code") != null) {
        // The flag is cleared first, so a later onResume with the same intent does not report the
        // same payment twice.
        intent.putExtra("wx_pay_not_handle", false)
        // The error code must be an Int; the message may be missing.
        val errorCode = it["wx_pay_error_code"] as Int
        val errorMessage = it["wx_pay_err_msg"] as String?
        wePayImpl?.let { impl -> impl.notifyPaymentCallback(errorCode, errorMessage) }
            ?: resultCallback.notifyCheckOrderStatus(errorCode, errorMessage)
        return true
      }
    }
    return false
  }

  /** Draws the content behind a transparent status bar and moves views clear of the system bars. */
  private fun immersiveStatusBar(isPortrait: Boolean) {
    // The drag container applies system-window insets while the window itself draws under the
    // transparent status bar.
    mBinding.dragContainer.fitsSystemWindows = true
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    // On API 30 and later the insets controller sets dark status-bar icons in portrait and clears
    // them in landscape. Older versions use the legacy system UI flags instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      window.setDecorFitsSystemWindows(false)
      window.decorView.windowInsetsController?.setSystemBarsAppearance(
          if (isPortrait) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
          WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    } else {
      // The flags are replaced here, not merged; the light-status-bar bit is then added only for
      // portrait.
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      // LIGHT STATUS BAR
      if (isPortrait) {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      }
    }

    // In portrait the back button is placed 6dp below the status bar, and the PPT and
    // product-explain containers start right under it. In landscape only the exit-cleared label is
    // lifted above the navigation bar.
    val visibleHeight = BarUtils.getStatusBarHeight()
    if (isPortrait) {
      val layoutParam = mBinding.backBackgroundView.layoutParams as ConstraintLayout.LayoutParams
      layoutParam.topMargin = 6.getDp() + visibleHeight
      mBinding.backBackgroundView.layoutParams = layoutParam
      mBinding.pptContainer.layoutParams =
          (mBinding.pptContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = visibleHeight
          }
      mBinding.productExplainContainer.layoutParams =
          (mBinding.productExplainContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = visibleHeight
          }
    } else {
      val layoutParam = mBinding.exitClearedTv.layoutParams as ConstraintLayout.LayoutParams
      layoutParam.bottomMargin = BarUtils.getNavBarHeight()
      mBinding.exitClearedTv.layoutParams = layoutParam
    }
  }

    private fun initBottomMenuView() {
        // A single drawable instance is set on five menu icons.
        val backgroundDrawable = DrawableBuilder().rounded()
            .solidColor(resources.getColor(R.color.bjy_live_show_item_bg_color)).build()
        mBinding.featureContainer.openChatRl.background =
            DrawableBuilder().cornerRadius(20.dp).solidColor(resources.getColor(R.color.bjy_live_show_item_bg_color)).build()
        // The chat field opens the send panel with the keyboard, and the emoji icon opens it with
        // the emoji panel already shown.
        mBinding.featureContainer.openChatRl.setOnClickListener {
            openMessageSendFragment(false)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.featureContainer.openChatIv.setOnClickListener {
            openMessageSendFragment(true)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.featureContainer.shopMenuIv.background = backgroundDrawable
        mBinding.featureContainer.speakApplyIv.background = backgroundDrawable
        mBinding.featureContainer.giftMenuIv.background = backgroundDrawable
        mBinding.featureContainer.menuIv.background = backgroundDrawable
        mBinding.featureContainer.likeMenuIv.background = backgroundDrawable
        mBinding.featureContainer.likeCountTv.background = DrawableBuilder().cornerRadius(8.dp).solidColor(resources.getColor(com.baijiayun.liveuibase.R.color.white)).build()

        mBinding.featureContainer.shopMenuIv.setOnClickListener {
            // A shop fragment set by the host through setLiveShowShopFragment is used when
            // present; otherwise a default ShopFragment is created and then kept in the companion
            // field.
            if (shopFragment == null) {
                shopFragment = ShopFragment()
            }
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_enter,
                    com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_exit
                )
                .replace(R.id.shopContainer, shopFragment!!)
                .commitAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.featureContainer.speakApplyIv.setOnClickListener {
            // 2: speaking, 1: applying, 0: idle
            when (getRouterViewModel().speakStatus.value) {
                // Tapping while speaking hangs up locally: the local video is flagged off, the
                // status returns to idle and the PPT view model is told the speak ended.
                2 -> {
                    getRouterViewModel().notifyLocalVideoChanged.value = false
                    getRouterViewModel().speakStatus.value = 0
                    pptViewModel?.showSpeakApplyCanceled?.value = Unit
                }
                1 -> {
                    // Marks the cancel as self-made before the request goes out, so the refusal
                    // message it may trigger is not shown.
                    isCancelSpeakSelf = true
                    getRouterViewModel().liveRoom.speakQueueVM.cancelSpeakApply()
                    getRouterViewModel().speakStatus.value = 0
                }
                else -> {
                    // When idle, the apply menu is created once and shown only if it is not
                    // already added.
                    if (studentSpeakMenuDialogFragment == null) {
                        studentSpeakMenuDialogFragment = StudentSpeakMenuDialogFragment(getRouterViewModel())
                    }
                    if (studentSpeakMenuDialogFragment?.isAdded == false) {
                        showDialogFragment(studentSpeakMenuDialogFragment)
                    }
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.featureContainer.callManageIc.setOnClickListener {
            // A new speak list is made on every tap. Opening it clears the pending-apply badge to
            // 0.
            speakListDialogFragment = SpeakListDialogFragment(getRouterViewModel())
            if (speakListDialogFragment?.isAdded == false) {
                showDialogFragment(speakListDialogFragment)
                getRouterViewModel().speakApplyCount.value = 0
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.featureContainer.giftMenuIv.setOnClickListener {
            if (rewardNavigationDialogFragment == null) {
                rewardNavigationDialogFragment = RewardNavigationDialogFragment(rewardTabs, getRouterViewModel())
                // The dismiss listener is attached only when the dialog is first built, so it
                // stays the same for the dialog's whole lifetime.
                rewardNavigationDialogFragment!!.setOnDismissListener {
                    // Pending fragment transactions are run first, so the dismissal has taken
                    // effect before clearScreen(false); a room being destroyed is running them.
                    if (!supportFragmentManager.isDestroyed) supportFragmentManager.executePendingTransactions()
                    clearScreen(false)
                }
            }
            if (rewardNavigationDialogFragment?.isAdded != true) {
                // The screen is cleared only when the dialog was actually shown.
                if (showDialogFragment(rewardNavigationDialogFragment)) {
                    clearScreen(true)
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.featureContainer.menuIv.setOnClickListener {
            if (settingDialogFragment == null) {
                settingDialogFragment = LiveShowSettingDialogFragment(getRouterViewModel())
                // Closing the settings dialog brings back the shop, chat and product overlays.
                settingDialogFragment!!.setOnDismissListener {
                    clearScreen(false)
                }
            }
            if (settingDialogFragment?.isAdded != true) {
                if (showDialogFragment(settingDialogFragment)) {
                    clearScreen(true)
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.featureContainer.likeMenuIv.setOnClickListener {
            // Each tap adds one floating heart anchored to the heart layout.
            likeUI?.addFavor(mBinding.featureContainer.heartLayout, likeButtonEndMargin)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initCardThumbnail(){
        val liveShowVM = liveShowRoomViewModel.routerViewModel.liveRoom.liveShowVM
        // Each change of the recommended card arrives on the main thread and is disposed at
        // ON_DESTROY.
        liveShowVM.observableOfRecommendCard.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe {
            // Any open picture preview is closed first, so it never shows a card that was replaced
            // or withdrawn.
            cardPicturePreviewDialog?.dismissAllowingStateLoss()
            // A null or empty card id withdraws the card: the thumbnail hides and cardModel is
            // cleared.
            if (it.cardId.isNullOrEmpty()) {
                mBinding.topHeaderLayout.cardCl.visibility = View.GONE
                cardModel = null
            } else {
                // The card details are fetched, then the thumbnail is filled and the preview pops
                // up once for the new card.
                liveShowVM.requestRecommendCardInfo(it.cardId).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe { cardModel: LPLiveCardModel ->
                    this@LiveShowActivity.cardModel = cardModel
                    mBinding.topHeaderLayout.cardCl.visibility = View.VISIBLE
                    mBinding.topHeaderLayout.cardNameTv.text = cardModel.name
                    Glide.with(mBinding.topHeaderLayout.cardThumbnailIv)
                        .load(cardModel.img)
                        .into(mBinding.topHeaderLayout.cardThumbnailIv)
                    showCardPreviewDialog(this@LiveShowActivity.cardModel)

                }
            }
        }


        mBinding.topHeaderLayout.cardCl.background = generateItemBackground()
        // Tapping the thumbnail reopens the preview for the current card. It does nothing once the
        // card was withdrawn.
        mBinding.topHeaderLayout.cardCl.setOnClickListener {
            showCardPreviewDialog(cardModel)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }

        // The web preview opens only while a card is set; each request builds a new dialog for
        // that card.
        getRouterViewModel().showCardWebViewPreviewDialog.observe(this){
            cardModel?.let {
                cardWebViewPreviewDialog = LiveShowCardWebViewPreviewDialog.newInstance(it)
                showDialogFragment(cardWebViewPreviewDialog)
            }
        }
    }

    private fun initChatBanner(){
        // Keeps three pages on each side alive, so the padded first and last pages are laid out
        // before the loop jump.
        mBinding.topHeaderLayout.viewPager.offscreenPageLimit = 3
        // ViewModelProvider returns the ChatViewModel already created in enterRoom for this
        // activity, so this factory lambda runs only if none exists yet.
        chatBannerAdapter = ChatBannerAdapter(ViewModelProvider(this, BaseViewModelFactory { ChatViewModel(getRouterViewModel()) }).get(ChatViewModel::class.java))
        mBinding.topHeaderLayout.viewPager.adapter = chatBannerAdapter
        mBinding.topHeaderLayout.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The jump happens only once scrolling has stopped, so the swipe animation is
                // never cut off.
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val adapter = chatBannerAdapter ?: return
                        // Jump from the padding pages back to the real ones so the banner loops
                        when (chatBannerPosition) {
                            // The list is padded at both ends. For stickies [A,B,C] the adapter
                            // holds [C,A,B,C,A] with 5 items: landing on 4 (the padded A) jumps to
                            // 1, and landing on 0 (the padded C) jumps to 3, both without
                            // animation.
                            adapter.itemCount - 1 -> mBinding.topHeaderLayout.viewPager.setCurrentItem(
                                1,
                                false
                            )
                            0 -> mBinding.topHeaderLayout.viewPager.setCurrentItem(
                                adapter.itemCount - 2,
                                false
                            )
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                chatBannerPosition = position
            }
        })
        // Every 8 seconds the banner moves one page forward, unless the sticky list has one entry
        // or none.
        disposables?.add(
            Observable.interval(8, 8, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .filter {
                    !stopChatBanner
                }.subscribe {
                    mBinding.topHeaderLayout.viewPager.setCurrentItem(
                        mBinding.topHeaderLayout.viewPager.currentItem + 1,
                        true
                    )
                })
        // The filter step also updates the views: it hides the banner for an empty list and locks
        // swiping when there is one sticky or none.
        disposables?.add(
            getRouterViewModel().liveRoom.chatVM.observableOfMsgStickyList
                .filter { list ->
                    mBinding.topHeaderLayout.viewPager.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    stopChatBanner = list.size <= 1
                    mBinding.topHeaderLayout.viewPager.isUserInputEnabled = list.size > 1
                    list.isNotEmpty()
                }.map { list->
                    // Pad with the last item in front and the first item at the end for looping
                    val firstModel = list[0]
                    // The emitted list itself is changed. [A,B,C] becomes [C,A,B,C,A], and a
                    // single [A] becomes [A,A,A].
                    list.add(0,list[list.size - 1])
                    list.add(firstModel)
                    list
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    chatBannerAdapter?.setData(list)
                    // Page 1 is the first real item after the padding.
                    mBinding.topHeaderLayout.viewPager.setCurrentItem(1,true)
                })
        getRouterViewModel().liveRoom.requestAnnouncement(true)
    }

    private fun initHeaderContainer() {

        mBinding.topHeaderLayout.anchorLayout.background = DrawableBuilder()
            .solidColor(ContextCompat.getColor(this, R.color.bjy_live_show_item_bg_color))
            .cornerRadius(20.dp)
            .build()
        // header feature view
        mBinding.topHeaderLayout.headerAnnouncementContainer.background =
            generateItemBackground()
        mBinding.topHeaderLayout.announcementScroll.background =
            generateItemBackground()
        // The previous subscription is dropped first, so calling this again never leaves two
        // listeners that both open the dialog.
        RxUtils.dispose(disposeOfAnnouncementChange)

        disposeOfAnnouncementChange =
            routerViewModel.liveRoom.observableOfAnnouncementChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateAnnouncementContent(it)
                    // Each announcement first updates the text; the rest only decides whether the
                    // panel and the dialog open or close.
                    val isDialog = it.isDialog
                    if (!TextUtils.isEmpty(it.content)) {
                        // the dialog is only shown for changes after the first announcement
                        if (isDialog && annModel != null) {
                            showAnnDialog(it)
                        }
                        showAnnouncement()
                    } else {
                        // A dialog-type announcement with empty content closes the dialog already
                        // on screen.
                        if (isDialog) {
                            closeAnnDialog()
                        }
                        closeAnnouncement()
                    }
                    // Stored after handling, so the next event can tell that it is not the first
                    // one.
                    annModel = it
                }
        // The panel starts collapsed, whatever the first announcement contains.
        closeAnnouncement()
        mBinding.topHeaderLayout.headerAnnouncementContainer.setOnClickListener { view ->
            if (isShowAnnouncement) {
                closeAnnouncement()
            } else {
                showAnnouncement()
            }
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        liveShowRoomViewModel.routerViewModel.liveRoom.requestAnnouncement(0)

        initCardThumbnail()

        mBinding.topHeaderLayout.userCountTv.background = LiveRoomHelper.newRectangleBuilder()
            .cornerRadius(20.dp)
            .solidColor(ContextCompat.getColor(this, R.color.bjy_live_show_item_bg_color))
            .build()
        // All three avatars and the online count open the same user list dialog.
        mBinding.topHeaderLayout.user1Iv.setOnClickListener { view ->
            showUserDialogFragment()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.topHeaderLayout.user2Iv.setOnClickListener { view ->
            showUserDialogFragment()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.topHeaderLayout.user3Iv.setOnClickListener { view ->
            showUserDialogFragment()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.topHeaderLayout.userCountTv.setOnClickListener { view ->
            showUserDialogFragment()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun initObserver() {
        // Class start and end events are forwarded to the host's room-state listener. AutoDispose
        // bound to the lifecycle ends these subscriptions.
        routerViewModel.liveRoom.observableOfClassStart
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe {
                LiveShowCallbackListener.getRoomStateListener()?.onClassStarted(true)
            }
        routerViewModel.liveRoom.observableOfClassEnd
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe {
                LiveShowCallbackListener.getRoomStateListener()?.onClassStarted(false)
            }
        // Teachers and assistants never see coupon-icon updates; for others, the event decides
        // whether the coupon icon shows.
        disposables?.add(
            routerViewModel.liveRoom.liveShowVM.observableOfCouponIconVisible
                .filter { !isAdmin(routerViewModel.liveRoom) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        mBinding.couponIv.visibility = View.VISIBLE
                    } else {
                        mBinding.couponIv.visibility = View.GONE
                    }
                }
        )
        disposables?.add(
            routerViewModel.liveRoom.observableOfRoomReload
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a reload of type webrtc_type_change triggers a toast and a re-entry;
                    // other reload events are ignored here.
                    if ("webrtc_type_change" == it.eventType) {
                        ToastCompat.showToast(
                            this@LiveShowActivity,
                            getString(com.baijiayun.liveuibase.R.string.switch_webrtc_type),
                            Toast.LENGTH_SHORT
                        )
                        doReEnterRoom(true)
                    }
                }
        )
        disposables?.add(
            routerViewModel.liveRoom.observableOfWebrtcChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    ToastCompat.showToast(
                        this@LiveShowActivity,
                        getString(com.baijiayun.liveuibase.R.string.switch_webrtc_type),
                        Toast.LENGTH_SHORT
                    )
                    doReEnterRoom(true)
                }
        )
        // The speak-apply stream is watched only when student speaking is enabled and the room is
        // neither mock live nor push live.
        if (routerViewModel.liveRoom.partnerConfig.enableSellLiveStudentSpeak &&
            !routerViewModel.liveRoom.roomInfo.isMockLive &&
            !routerViewModel.liveRoom.roomInfo.isPushLive
        ) {
            disposables?.add(
                routerViewModel.liveRoom.liveShowVM.observableOfSpeakApplyVisible
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Only students have the apply button; for other user types the event
                        // changes nothing.
                        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                            mBinding.featureContainer.speakApplyIv.visibility =
                                if (it == true) View.VISIBLE else View.GONE
                            // Hiding the apply entry also closes the student's apply menu if it is
                            // on screen.
                            if (!it) {
                                // when apply is gone, student speak menu should close.
                                if (studentSpeakMenuDialogFragment != null &&
                                    studentSpeakMenuDialogFragment!!.isVisible
                                ) {
                                    studentSpeakMenuDialogFragment?.dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
            )
        }
    }

    private fun initPPTContainer() {
        // In PPT mode the header close button gives way to the back button and its background, and
        // the PPT fragment is added.
        mBinding.topHeaderLayout.closeIv.visibility = View.GONE
        mBinding.backIv.visibility = View.VISIBLE
        mBinding.backBackgroundView.visibility = View.VISIBLE
        mBinding.pptContainer.visibility = View.VISIBLE

        addFragment(R.id.pptContainer, LiveShowPPTFragment())
    }

    private fun initPlaceHolder() {
        val bgImg = bgImg
        if (!TextUtils.isEmpty(bgImg)) {
            Glide.with(mBinding.placeHolderContainer.ivBg.context)
                .load(bgImg).into(mBinding.placeHolderContainer.ivBg)
        }

        // Any change of start state, class end, teacher presence or the no-video flag re-runs
        // updateTip. Only a non-null class-end value forces the "ended" text.
        with(routerViewModel) {
            isClassStarted.observe(this@LiveShowActivity) { updateTip() }
            classEnd.observe(this@LiveShowActivity) {
                if (it != null) {
                    updateTip(true)
                }
            }
            teacherIn.observe(this@LiveShowActivity) { updateTip() }
            liveShowNoVideoLivedata.observe(this@LiveShowActivity) { updateTip() }
        }
    }

    private fun handleGiftReward(
        model: RouterViewModel,
        activity: LiveShowActivity,
        rewardConfig: LPLiveRewardConfigModel?
    ) {
        // Gift effects are skipped entirely when special effects are turned off or no config came
        // with the event.
        if (!model.showSpecialEffects) return
        rewardConfig ?: return
        if (!rewardConfig.giftUrl.isNullOrBlank()) {
            // The animated SVGA effect is used only when the gift URL contains "svga" and the
            // device passes the memory check. Otherwise the static image plays, if there is one.
            if (rewardConfig.giftUrl.contains("svga") && activity.hasEnoughMemory()) {
                activity.showSVGAGift(rewardConfig.giftUrl, rewardConfig.imgUrl)
            } else rewardConfig.imgUrl.let {
                if (!it.isNullOrBlank()) activity.showStaticGift(it)
            }
        } else rewardConfig.imgUrl.let { if (!it.isNullOrBlank()) activity.showStaticGift(it) }
    }

    private fun handleFloatGiftAnim(model: RouterViewModel, activity: LiveShowActivity, rewardConfig: LPLiveRewardConfigModel?) {
        if (!model.showSpecialEffects) return
        rewardConfig ?: return
        // Only gifts marked as floating add a header to the gift banner.
        if (rewardConfig.isFloat) activity.addGiftAnim(rewardConfig.sendUserName, rewardConfig.imgUrl)
    }

    private fun showActiveInfo(activity: LiveShowActivity, activeModel: LPResActiveModel?) {
        activeModel?.let {
            // Shows the active info in the active container and its web view when a model is
            // published; a null model does nothing.
            activity.showActiveInfoChange(it, activity.mBinding.activeContainer, activity.mBinding.bjyShowActivityWebview)
        }
    }

    private fun updateShopMenuVisibility(
        model: RouterViewModel,
        activity: LiveShowActivity,
        showGoodList: Boolean?
    ) {
        // 学生端才有购物车图标
        val userType = LiveRoomHelper.getUserTypeOfModel(model)
        // Only students get updates here; an event of false hides the shop icon, and true or null
        // shows it.
        if (userType == LPConstants.LPUserType.Student) {
            activity.mBinding.featureContainer.shopMenuIv.visibility = if (showGoodList == false) View.GONE else View.VISIBLE
        }
    }

    private fun updateStartClassVisibility(
        model: RouterViewModel,
        activity: LiveShowActivity,
        classStarted: Boolean?
    ) {
        // When the room allows starting class here, the start button shows until class starts.
        if (enableStartClass(model.liveRoom)) {
            activity.mBinding.btnStartClass.visibility =
                if (classStarted == true) View.GONE else View.VISIBLE
        }

        // A start-state change re-enables the clear-screen drag for users who have it;
        // updateClearScreenDrag may turn it off again.
        if (activity.isClearScreenDragEnable) {
            activity.mBinding.clearScreenContainer.enableDrag(true)
        }
    }

    private fun updateClearScreenDrag(
        model: RouterViewModel,
        activity: LiveShowActivity,
        unit: Unit
    ) {
        // At class end, rooms with warm-up video lock the clear-screen drag.
        if (model.liveRoom.speakQueueVM.enableWarmingUpVideo()) {
            activity.mBinding.clearScreenContainer.enableDrag(false)
        }
    }

    private fun updateSpeakApplyNumber(
        model: RouterViewModel,
        activity: LiveShowActivity,
        applyNumber: Int?
    ) {
        // The badge matters only to teachers and assistants in rooms with student speaking
        // enabled.
        if (model.liveRoom.isTeacherOrAssistant) {
            if (activity.routerViewModel.liveRoom.partnerConfig.enableSellLiveStudentSpeak) {
                if (applyNumber == 0) {
                    activity.mBinding.featureContainer.speakApplyNumberTv.visibility = View.GONE
                } else {
                    activity.mBinding.featureContainer.speakApplyNumberTv.visibility = View.VISIBLE
                    // Counts above 99 are capped: 120 shows as "99+", 42 shows as "42", and 0
                    // hides the badge.
                    activity.mBinding.featureContainer.speakApplyNumberTv.text =
                        if (applyNumber!! > 99) "99+" else applyNumber.toString()
                }
            }
        }
    }

    private fun updateSpeakQueueState(
        model: RouterViewModel,
        activity: LiveShowActivity,
        unit: Unit
    ) {
        // For teachers and assistants, an empty apply list resets the pending-apply count, which
        // hides the badge.
        if (model.liveRoom.isTeacherOrAssistant) {
            val speakList = model.liveRoom.speakQueueVM.speakQueueList
            val applyListSize = model.liveRoom.speakQueueVM.applyList.size
            var size = speakList.size
            for (imediaModel in speakList) {
                if (imediaModel.user.type == LPConstants.LPUserType.Teacher ||
                    imediaModel.user.type == LPConstants.LPUserType.Assistant
                ) {
                    size--
                }
            }
            if (applyListSize <= 0) {
                activity.routerViewModel.speakApplyCount.value = 0
            }
        }
    }

    private fun updateSpeakApplyIcon(
        activity: LiveShowActivity,
        inSpeak: Int?
    ) {
        // Status 0 shows the call icon. Status 1 shows the speaking icon and sends the apply
        // request, which may set the status back to 0 right away. Any other value shows the
        // speaking icon.
        when (inSpeak) {
            0 -> activity.mBinding.featureContainer.speakApplyIv.setImageResource(R.drawable.bjy_show_ic_call)
            1 -> {
                activity.mBinding.featureContainer.speakApplyIv.setImageResource(R.drawable.bjy_show_ic_speaking)
                activity.requestSpeakApply()
            }
            else -> activity.mBinding.featureContainer.speakApplyIv.setImageResource(R.drawable.bjy_show_ic_speaking)
        }
    }

    private fun handleSpeakMessage(activity: LiveShowActivity, msg: String?) {
        // 自己取消时不显示拒绝信息
        val isRefusedMessage =
            msg == activity.getString(R.string.bjy_show_speak_apply_refuse)
        // A refusal that follows the user's own cancel is dropped once, and the flag is reset.
        if (isRefusedMessage && activity.isCancelSpeakSelf) {
            activity.isCancelSpeakSelf = false
            return
        }

        // Null or empty messages are not shown.
        if (!TextUtils.isEmpty(msg)) activity.showSpeakMessage(msg!!)
    }

    private fun showStudentVideoMenu(activity: LiveShowActivity, media: IMediaModel?) {
        if (media == null) return
        // Any menu already added is dismissed, so only one student video menu is on screen at a
        // time.
        if (activity.studentVideoMenuDialogFragment?.isAdded == true) {
            activity.studentVideoMenuDialogFragment?.dismissAllowingStateLoss()
        }
        activity.studentVideoMenuDialogFragment =
            StudentVideoMenuDialogFragment(activity.routerViewModel, media)
        activity.showDialogFragment(activity.studentVideoMenuDialogFragment)
    }

    private fun handleMainContainerSwitch(
        activity: LiveShowActivity,
        model: RouterViewModel,
        isFullScreen: Boolean?
    ) {
        // A null value does nothing. True moves the main video into the full container and turns
        // the screen to landscape; false moves it back and returns to portrait.
        isFullScreen ?: return
        if (isFullScreen) {
            // The view is detached from its current parent first, because a view can belong to
            // only one parent.
            activity.mainContainer.removeViewFromParent()
            activity.mBinding.fullContainer.addView(
                activity.mainContainer, ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            activity.mBinding.btnStartClass.visibility = View.GONE
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            activity.mainContainer.removeViewFromParent()
            // Back in the small container, the start button reappears only if starting class is
            // allowed here and class has not started.
            activity.mBinding.mainVideoContainer.addView(activity.mainContainer,
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // 如果是小窗口才显示上课按钮
            activity.mBinding.btnStartClass.visibility =
                if (enableStartClass(model.liveRoom)
                    && !activity.routerViewModel.liveRoom.isClassStarted) View.VISIBLE else View.GONE
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun showShareDialog(activity: LiveShowActivity, shareList: Unit) {
        // The share dialog is built once; later requests show the same instance if it is not
        // already added.
        if (activity.shareDialogFragment == null) {
            activity.shareDialogFragment = ShareDialogFragment().apply {
                setOnDismissListener(DialogInterface.OnDismissListener { onShareDialogDismiss(activity, it) })
            }
        }

        if (activity.shareDialogFragment?.isAdded != true) {
            if (activity.showDialogFragment(activity.shareDialogFragment)) {
                activity.clearScreen(true)
            }
        }
    }

    private fun onShareDialogDismiss(activity: LiveShowActivity, dialog: DialogInterface) {
        activity.clearScreen(false)
    }

    private fun handleRedPacketPair(activity: LiveShowActivity, redPacketInfo: Pair<Boolean, LPRedPacketModel>?) {
        // A pair of (true, model) shows the red packet, and false dismisses it. A null pair does
        // nothing.
        redPacketInfo?.let {
            if (it.first) {
                activity.showRedPacketUI(it.second)
            } else {
                activity.dismissRedPacketUI()
            }
        }
    }

    private fun showRedPacketPublishAction(activity: LiveShowActivity, unit: Unit) {
        activity.showRedPacketPublish()
    }

    private fun removeFragment(activity: LiveShowActivity, dialogFragment: Fragment?) {
        // Removes the fragment with the send-message slide animation. Allowing state loss lets
        // this run after the state was saved.
        dialogFragment?.let {
            val ft = activity.supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_enter,
                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_exit
            )
            ft.remove(it)
            ft.commitAllowingStateLoss()
        }
    }

    private fun showToastString(activity: LiveShowActivity, msg: String) {
        showToastMessage(activity, msg)
    }

    private fun showToastResId(activity: LiveShowActivity, msgId: Int) {
        showToastMessage(activity, activity.getString(msgId))
    }

    private fun showRechargeDialog(activity: LiveShowActivity, show: Boolean) {
        // Built once and reused. The screen is cleared only when the dialog really opens, and
        // closing it restores the overlays.
        if (activity.rechargeDialogFragment == null) {
            activity.rechargeDialogFragment = RechargeDialogFragment(activity.routerViewModel).apply {
                setOnDismissListener(DialogInterface.OnDismissListener { onRechargeDialogDismiss(activity, it) })
            }
        }
        if (activity.rechargeDialogFragment?.isAdded != true) {
            if (activity.showDialogFragment(activity.rechargeDialogFragment)) {
                activity.clearScreen(true)
            }
        }
    }

    private fun onRechargeDialogDismiss(activity: LiveShowActivity, dialog: DialogInterface) {
        activity.clearScreen(false)
    }

    private fun showPhoneBindDialog(activity: LiveShowActivity, model: RouterViewModel, unit: Unit) {
        // The phone-bind dialog is shown first, because its window exists only after show. Its
        // system bars are then made visible again.
        PhoneBindDialog(activity, LiveShowPhoneBindCallback(activity, model)).apply {
            setViewModel(activity.routerViewModel.liveRoom.liveShowVM)
            show()
            window?.let { dialogWindow ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    dialogWindow.decorView.windowInsetsController?.show(WindowInsets.Type.systemBars())
                } else {
                    dialogWindow.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        }
    }

    private fun updateGiftMenu(
        activity: LiveShowActivity,
        model: RouterViewModel,
        unit: Unit
    ) {
        // With interaction gifts disabled the gift icon always hides. Otherwise it shows when the
        // reward entrance is on, and the tabs are rebuilt then.
        if (activity.routerViewModel.liveRoom.partnerConfig.enableLiveSellInteractionGift) {
            activity.mBinding.featureContainer.giftMenuIv.visibility =
                if (model.isShowRewardEntrance)
                    View.VISIBLE.also {
                        // Example: cash models present and no gift models give the tabs ["cash"];
                        // both present give ["cash","gift"].
                        activity.rewardTabs.clear()
                        if (model.cashModels.isNotEmpty())
                            activity.rewardTabs.add("cash")
                        if (model.giftModels.isNotEmpty())
                            activity.rewardTabs.add("gift")
                    } else View.GONE
        } else {
            activity.mBinding.featureContainer.giftMenuIv.visibility = View.GONE
        }
    }

    private fun startRecharge(activity: LiveShowActivity, model: LPRechargeParamsModel) {
        // The order code is stored before payment starts, because the later status query reads
        // lastOrderCode.
        activity.routerViewModel.lastOrderCode = model.code
        if (activity.wePayImpl == null) {
            // The pay implementation is created at the first recharge and registered with
            // resultCallback, so later payments report through the same callback.
            activity.wePayImpl = LiveShowWePayImpl().apply {
                registerPayCallback(activity.resultCallback)
            }
        }
        activity.wePayImpl?.startWePay(activity, activity.convertToSignModel(model))
    }

    private fun updateClearScreen(activity: LiveShowActivity, isDrag: Boolean) {
        // True hides the overlays, shows the exit label and closes the clear-screen layout; false
        // reverses all three.
        activity.clearScreen(isDrag)
        if (isDrag) {
            activity.mBinding.exitClearedTv.visibility = View.VISIBLE
            activity.mBinding.clearScreenContainer.close()
        } else {
            activity.mBinding.exitClearedTv.visibility = View.GONE
            activity.mBinding.clearScreenContainer.open()
        }
    }

    private fun handleSpeakInvite(activity: LiveShowActivity, model: RouterViewModel, isSpeaking: Boolean?) {
        // False dismisses the current invite; true and null both build and show a new one.
        if (isSpeaking == false) {
            activity.speakInviteDlg?.dismissAllowingStateLoss()
            return
        }
        activity.speakInviteDlg = NoteDialog().apply {
            mainText = (activity.getString(com.baijiayun.liveuibase.R.string.live_invite_speak_tip_1))
            hideAssistantText = (true)
            hideCheckBox = (true)
            buttonMargin = (getDp(20))
            negativeTextColor = (ContextCompat.getColor(activity, com.baijiayun.liveuibase.R.color.base_white))
            positiveBackgroundDrawable = (
                DrawableBuilder()
                    .solidColor(ContextCompat.getColor(activity, com.baijiayun.liveuibase.R.color.base_theme_live_product))
                    .cornerRadius(getDp(8))
                    .build()
            )
            negativeBackgroundDrawable = (
                DrawableBuilder()
                    .solidColor(Color.parseColor("#33D8D8D8"))
                    .cornerRadius(getDp(8))
                    .build()
            )
            backgroundDrawable = (
                DrawableBuilder()
                    .solidColor(Color.parseColor("#F2292B41"))
                    .cornerRadius(getDp(12))
                    .build()
            )
            width = (
                WindowManager.LayoutParams.WRAP_CONTENT)
            onPositiveClickListener = (SpeakInviteAcceptListener(model, activity))
            onNegativeClickListener = (SpeakInviteRejectListener(model, activity))
        }
        // The dialog is shown only while the activity is neither finishing nor destroyed.
        activity.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.speakInviteDlg?.show(activity.supportFragmentManager, "forceSpeak")
    }

    private fun updateSettingMediaStatus(activity: LiveShowActivity, model: RouterViewModel, unit: Unit) {
        // Camera and mic status changes reach the settings dialog only while it is visible.
        if (activity.settingDialogFragment?.isVisible == true) {
            activity.settingDialogFragment?.updateMediaStatus(
                model.isVideoOn(),
                model.isAudioOn()
            )
        }
    }

    private fun showReport(activity: LiveShowActivity, data: IMessageModel) {
        activity.showReportDialog(data)
    }

    // Lays out the main video container for PPT mode, mixed streams and the warm-up video
    private fun onVideoModeChange(isWarmingUpVideo: Boolean = false) {
        val isMixModeOn = routerViewModel.liveRoom.speakQueueVM.isMixModeOn
        var isShowWarmUpVideo = true
        // Treated as a single speaker when mixed streaming is on or no one is in the speak queue.
        val isSingleSpeaker = isMixModeOn || routerViewModel.liveRoom.speakQueueVM.speakQueueList.size == 0
        val is3X3Style = playMixStreamWith3x3Mode(routerViewModel.liveRoom) && getMediaUserCount(routerViewModel.liveRoom) == 2
        // && binds tighter than ||, so this reads (single speaker and not the two-user 3x3 case),
        // or push live, or mock live.
        var isMainVideoContainerBottom = isSingleSpeaker && !is3X3Style || routerViewModel.liveRoom.roomInfo.isPushLive || routerViewModel.liveRoom.roomInfo.isMockLive
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        val isPpt = isPPTMode(routerViewModel)
        // In PPT mode the video sits below the PPT container. The header is realigned after the
        // next layout pass, once the container's top is known.
        if (isPpt) {
            layoutParams.topToBottom = R.id.pptContainer
            mBinding.mainVideoContainer.post { onVideoModeChangeLayout(this) }
            // In PPT mode the bottom anchoring is recomputed: it is true for a single speaker with
            // at most one media user, or for any mix template other than "3x3".
            isMainVideoContainerBottom = isSingleSpeaker && getMediaUserCount(routerViewModel.liveRoom) <= 1 || "3x3" != routerViewModel.liveRoom.speakQueueVM.mixTemplate
        } else {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // The warm-up video shows when isWarmingUpVideo is true, or when warm-up is enabled and
        // class has not started. While it shows, the container is bottom-anchored only in PPT mode.
        if (!isWarmingUpVideo && (!routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo() || routerViewModel.liveRoom.isClassStarted)) {
            isShowWarmUpVideo = false
        } else {
            isMainVideoContainerBottom = isPpt
        }
        // A bottom-anchored video fills to the parent's bottom. In PPT mode during warm-up it
        // leaves 80dp at the bottom.
        if (isMainVideoContainerBottom) {
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            if (!isPpt) {
                layoutParams.topMargin = 0
            } else if (isShowWarmUpVideo) {
                layoutParams.bottomMargin = getDp(80)
            } else {
                layoutParams.bottomMargin = 0
            }
        } else {
            if (!isPpt) {
                // When not anchored at the bottom, outside PPT mode the video starts 170dp down.
                layoutParams.topMargin = getDp(170)
            }
            // If the sample container is wider than 4:3 the video takes the full height, otherwise
            // the height follows 4:3. For example, 1080×720 (1.5) fills. Before measurement, 0/0
            // gives NaN, the test is false and 4:3 is used.
            if (isPpt && mBinding.tempContainer.measuredWidth * 1.0 / mBinding.tempContainer.measuredHeight > 4.0 / 3.0) {
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.dimensionRatio = "H,4:3"
            }
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
        mBinding.mainVideoContainer.layoutParams = layoutParams
    }

    private fun openMessageSendFragment(showEmojiDefaultVisible: Boolean) {
        // The panel is created once and later only gets new arguments; the callback and the emoji
        // list are set again on every open.
        if (messageSendFragment == null) {
            messageSendFragment = LiveShowMessageSendFragment.newInstance(showEmojiDefaultVisible)
        } else {
            LiveShowMessageSendFragment.withArguments(messageSendFragment!!, showEmojiDefaultVisible)
        }
        messageSendFragment?.setCallback(object : BaseMessageSendFragment.Callback {
            override fun sendMessage(msg: String) {
                routerViewModel.liveRoom.chatVM?.sendMessage(msg)
            }
        })
        messageSendFragment?.setEmojiList(routerViewModel.liveRoom.chatVM.expressions)
        messageSendFragment?.setChatVM(routerViewModel.liveRoom.chatVM)
        showDialogFragment(messageSendFragment)
    }

    private fun queryLastOrderStatus(orderNumber: String) {
        // An empty order code or an empty reward token ends the check with a toast, and the pay
        // app is unregistered in both cases.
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

        // Any query still running is disposed, so only the latest order check reports back.
        RxUtils.dispose(disposableOfCheckOrderStatus)
        disposableOfCheckOrderStatus = routerViewModel.liveRoom.liveShowVM
                .checkLastOrderStatus(orderNumber, routerViewModel.rewardToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ queryLastOrderStatusSuccess(this, it) }, { queryLastOrderStatusError(this, it) })
    }

    private fun requestSpeakApply() {
        // 如果课程还没开始 显示课程还未开始 不允许举手请求
        if (!routerViewModel.liveRoom.isClassStarted) {
            // The message is posted before the status reset, so the student sees why the apply did
            // not start.
            routerViewModel.speakMessage.value = getString(R.string.bjy_show_speak_apply_class_not_start)
            routerViewModel.speakStatus.value = 0
            return
        }
        routerViewModel.speakMessage.value = getString(R.string.bjy_show_speak_apply_applying)
        routerViewModel.liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {
            // When the server countdown ends without an answer, the apply fails and the button
            // returns to idle.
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
        // A missing user or avatar shows the default avatar; otherwise the image is loaded as a
        // circle.
        val avatar = userInfo?.avatar ?: ""
        if (TextUtils.isEmpty(avatar)) {
            iv.setImageResource(R.drawable.bjy_show_default_avatar)
        } else {
            Glide.with(iv)
                    .load(avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(iv)
        }
        // Assistants other than the current user get a colored circle behind the avatar; the color
        // is derived from their number.
        if (userInfo != null && userInfo.type == LPConstants.LPUserType.Assistant && !routerViewModel.liveRoom.currentUser.userId.equals(userInfo.userId)) {
            val color = ColorUtil.getColor(userInfo.number ?: "")
            iv.setCircleBackgroundColor(Color.HSVToColor(color))
        }
    }

    private fun showAnnDialog(annModel: IAnnouncementModel) {
        anndialog = AnnDialog()
        // The dialog gets the announcement that triggered it.
        annModel?.let { anndialog!!.annModel = it }
        showDialogFragment(anndialog)
    }

    private fun showAnnouncement() {
        isShowAnnouncement = true
        mBinding.topHeaderLayout.announcementScroll.visibility = View.VISIBLE
        mBinding.topHeaderLayout.ivArrow.setImageResource(com.baijiayun.liveuibase.R.drawable.base_ic_baseline_keyboard_arrow_up)
    }

    private fun updateUserList(users: List<IUserModel>) {
        //用户数量展示布局逻辑
        when (users.size) {
            0 -> {
                mBinding.topHeaderLayout.user1Iv.visibility = View.VISIBLE
                mBinding.topHeaderLayout.user2Iv.visibility = View.GONE
                mBinding.topHeaderLayout.user3Iv.visibility = View.GONE
                setUserAvatar(mBinding.topHeaderLayout.user1Iv, null)
            }
            1 -> {
                mBinding.topHeaderLayout.user1Iv.visibility = View.VISIBLE
                mBinding.topHeaderLayout.user2Iv.visibility = View.GONE
                mBinding.topHeaderLayout.user3Iv.visibility = View.GONE
                setUserAvatar(mBinding.topHeaderLayout.user1Iv, users.get(0))
            }
            2 -> {
                mBinding.topHeaderLayout.user1Iv.visibility = View.VISIBLE
                mBinding.topHeaderLayout.user2Iv.visibility = View.VISIBLE
                mBinding.topHeaderLayout.user3Iv.visibility = View.GONE

                setUserAvatar(mBinding.topHeaderLayout.user2Iv, users.get(0))
                setUserAvatar(mBinding.topHeaderLayout.user1Iv, users.get(1))

                val marginLayoutParams2 = mBinding.topHeaderLayout.user2Iv.layoutParams as ConstraintLayout.LayoutParams
                // With two users the second avatar is set 34dp from the end. With three, the
                // offsets are 28dp and 54dp, so the avatars overlap in a row.
                marginLayoutParams2.marginEnd = 34.dp
                mBinding.topHeaderLayout.user2Iv.layoutParams = marginLayoutParams2
            }
            else -> {
                mBinding.topHeaderLayout.user1Iv.visibility = View.VISIBLE
                mBinding.topHeaderLayout.user2Iv.visibility = View.VISIBLE
                mBinding.topHeaderLayout.user3Iv.visibility = View.VISIBLE

                setUserAvatar(mBinding.topHeaderLayout.user3Iv, users.get(0))
                setUserAvatar(mBinding.topHeaderLayout.user2Iv, users.get(1))
                setUserAvatar(mBinding.topHeaderLayout.user1Iv, users.get(2))

                val marginLayoutParams2 = mBinding.topHeaderLayout.user2Iv.layoutParams as ConstraintLayout.LayoutParams
                val marginLayoutParams3 = mBinding.topHeaderLayout.user3Iv.layoutParams as ConstraintLayout.LayoutParams
                marginLayoutParams2.marginEnd = 28.dp
                marginLayoutParams3.marginEnd = 54.dp
                mBinding.topHeaderLayout.user2Iv.layoutParams = marginLayoutParams2
                mBinding.topHeaderLayout.user3Iv.layoutParams = marginLayoutParams3
            }
        }
    }

    private fun updateAnnouncementContent(announcementModel: IAnnouncementModel?) {
        //设置公告点击链接跳转
        mBinding.topHeaderLayout.tvAnnouncementContent.setOnClickListener(null)
        if (announcementModel?.content.isNullOrEmpty()) {//无公告
            mBinding.topHeaderLayout.tvAnnouncementContent.text = getString(com.baijiayun.liveuibase.R.string.live_announcement_none)
        } else {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(announcementModel?.content?:"")
            // start is the end of the content, so the underline covers the newline and the whole
            // link.
            val start = spannableStringBuilder.length
            if (announcementModel?.link.isNullOrEmpty()) {//无链接

            } else {
                spannableStringBuilder.append("\n").append(announcementModel?.link?:"")
                val end = spannableStringBuilder.length
                val underlineSpan = UnderlineSpan()
                spannableStringBuilder.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // The whole text view opens the link, not only the underlined part.
                mBinding.topHeaderLayout.tvAnnouncementContent.setOnClickListener {
                    startActivityByUrl(it.context, announcementModel?.link?:"")
                }
            }
            mBinding.topHeaderLayout.tvAnnouncementContent.text = spannableStringBuilder
        }
    }

    private fun showRealLikeCount(likeCount: Int) {
        // Counts of 0 or less hide the label. The label text is always formatted, even when
        // hidden.
        mBinding.featureContainer.likeCountTv.visibility = if (likeCount<=0) View.GONE else View.VISIBLE
        mBinding.featureContainer.likeCountTv.text = convertLikeCount(likeCount)
    }

    internal fun showLotteryInfo(lotteryModel: LPLotteryResultModel) {
        // Shown in the same container as the lottery animation, so it takes the animation's place.
        lotteryFragment = LotteryFragment().apply { setResultModel(lotteryModel) }
        replaceFragment(R.id.lottery_anim_container, lotteryFragment!!)
    }

    private fun showUserDialogFragment() {
        // The user list fragment is created on first use and then reused.
        userDialogFragment ?: LiveShowUserFragment.newInstance().let {
            userDialogFragment = it
        }
        showDialogFragment(userDialogFragment)
    }

    private fun updateAvatar() {
        val presenter = getRouterViewModel().liveRoom.presenterUser
        // A present presenter shows their avatar and name. Without one, mixed streaming shows the
        // mix user's name (or the default anchor label if it is empty), and otherwise the default
        // avatar and anchor label show.
        if (presenter != null) {//老师在只显示老师头像
            Glide.with(mBinding.topHeaderLayout.ivAvatar).load(presenter.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mBinding.topHeaderLayout.ivAvatar)
            mBinding.topHeaderLayout.tvPresenterName.text = presenter.name
        } else {//老师不在且为混流时，展示混流入口人的名称和默认图片
            if (getRouterViewModel().liveRoom.speakQueueVM.isMixModeOn) {
                getRouterViewModel().liveRoom.speakQueueVM.mixedStreamingModel.run {
                    mBinding.topHeaderLayout.ivAvatar.setImageResource(R.drawable.bjy_show_default_avatar)
                    if (TextUtils.isEmpty(user.name))
                        mBinding.topHeaderLayout.tvPresenterName.text = getString(R.string.bjy_show_anchor)
                    else
                        mBinding.topHeaderLayout.tvPresenterName.text = user.name
                }
            } else {//老师不在且不是混流
                mBinding.topHeaderLayout.ivAvatar.setImageResource(R.drawable.bjy_show_default_avatar)
                mBinding.topHeaderLayout.tvPresenterName.text = getString(R.string.bjy_show_anchor)
            }
        }
    }

    /**
     * The parameter defaults to true once classEnd holds Unit, and it picks the ended text over
     * the not-started text when class is not running.
     */
    private fun updateTip(isClassStart: Boolean = getRouterViewModel().classEnd.value == Unit) {
        // While class runs: teacher absent gives the not-live text, camera closed gives the camera
        // text, and otherwise the tip is empty and hidden, with the normal placeholder icon.
        val tipString = if (getRouterViewModel().liveRoom.isClassStarted) {
            if (getRouterViewModel().teacherIn.value?.first == false) {
                updatePlaceholder(false)
                getString(R.string.bjy_show_anchor_not_live)
            } else if (getRouterViewModel().liveShowNoVideoLivedata.value == true) {
                updatePlaceholder(false)
                getString(R.string.bjy_show_anchor_camera_close)
            } else {
                updatePlaceholder(true)
                ""
            }
        } else {
            updatePlaceholder(false)
            if (isClassStart) {
                getString(com.baijiayun.liveuibase.R.string.bjy_base_live_end)
            } else {
                getString(com.baijiayun.liveuibase.R.string.bjy_base_live_not_start)
            }
        }
        if (tipString.isNotEmpty()) {
            mBinding.placeHolderContainer.tvTip.text = tipString
            mBinding.placeHolderContainer.tvTip.visibility = View.VISIBLE
        } else {
            mBinding.placeHolderContainer.tvTip.visibility = View.GONE
        }
    }

    /**
     * True shows the normal video icon and false the "left" icon.
     */
    private fun updatePlaceholder(isClassVisible: Boolean) {
        mBinding.placeHolderContainer.ivEmptyHolderIcon.setImageDrawable(ContextCompat.getDrawable(this,
                if (isClassVisible) R.drawable.bjls_ic_video_default else R.drawable.bjls_ic_video_leave))
    }

    private fun startLotteryTimer(time: Long) {
        RxUtils.dispose(disposableOfLotteryTimer)
        // interval(1,1) first emits 0 after one second. With time 30 the text reads 30, then 29,
        // and so on down to 0 at 31 s, when the countdown hides and stops.
        disposableOfLotteryTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mBinding.lotteryContainer.setCountdownText((time - it).toString())
                    if (it == time) {
                        liveShowChatViewModel.isLotterying = false
                        mBinding.lotteryContainer.visibility = View.GONE
                        RxUtils.dispose(disposableOfLotteryTimer)
                    }
                }
    }

    private fun showStaticGift(imgUrl: String) {
        mBinding.giftView.visibility = View.VISIBLE
        // After the static animation ends, the room view model is told that the gift finished.
        mBinding.giftView.loadImage(imgUrl)
        mBinding.giftView.startAnim {
            liveShowRoomViewModel.giftAnimationEnd()
        }
    }

    private fun showSVGAGift(svgaUrl: String, imgUrl: String) {
        try {
            // The URL is parsed before the request, so a malformed URL goes straight to the catch
            // below without playing anything.
            SVGAParser.shareParser().decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    mBinding.dynamicGiftEffectsContainer?.let { viewGroup ->
                        val svgaImageView = SVGAImageView(viewGroup.context)
                        // Each gift gets its own view that plays once and is removed when it
                        // finishes, after which the room view model is told the animation ended.
                        svgaImageView.loops = 1
                        svgaImageView.clearsAfterDetached = true
                        viewGroup.addView(svgaImageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        svgaImageView.callback = object : SVGACallback {
                            override fun onPause() {
                            }

                            override fun onFinished() {
                                mBinding.dynamicGiftEffectsContainer.removeView(svgaImageView)
                                liveShowRoomViewModel.giftAnimationEnd()
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }
                        }
                        svgaImageView.setVideoItem(videoItem)
                        svgaImageView.startAnimation()
                    }
                }

                // A failed SVGA load shows a toast and falls back to the static image.
                override fun onError() {
                    getRouterViewModel().showToast("礼物加载失败")
                    showStaticGift(imgUrl)
                }
            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    private fun showSpeakMessage(message: String) {
        // The previous hide timer is disposed, so a new message always stays the full 3 seconds.
        RxUtils.dispose(disposableOfSpeakMessageTimer)
        mBinding.featureContainer.speakMessage.visibility = View.VISIBLE
        mBinding.featureContainer.speakMessage.text = message
        disposableOfSpeakMessageTimer = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mBinding.featureContainer.speakMessage.visibility = View.GONE
                }
    }

    private fun showCardPreviewDialog(cardModel: LPLiveCardModel?) {
        cardModel ?: return
        // The preview dialog is created once; later cards replace its arguments under the key
        // "cardModel" before it is shown again.
        if (null == cardPicturePreviewDialog) {
            cardPicturePreviewDialog = LiveShowCardPicturePreviewDialog.newInstance(cardModel)
        } else {
            cardPicturePreviewDialog?.let {
                val data = Bundle().apply { putSerializable("cardModel", cardModel) }
                it.arguments = data
            }
        }
        showDialogFragment(cardPicturePreviewDialog)
    }

  open fun getContentResId(): Int {
    return R.layout.bjy_show_activity_live_show
  }

  override fun getFollowReadContainer(): LinearLayout {
    return LinearLayout(this)
  }

  override fun getAwardView(): AwardView {
    return AwardView(this)
  }

  override fun newErrorFragment(): BasePadFragment {
    return LiveShowErrorFragment()
  }

  /**
   * Returns null until the router view model has a live room, so callers can run before enterRoom
   * completes.
   */
  override fun getLiveRoom(): LiveRoom? {
    return if (routerViewModel.isLiveRoomInitialized) {
      routerViewModel.getLiveRoom()
    } else {
      null
    }
  }

  override fun enterRoom() {
    // The disposable container and both view models are made before joining, so the observers
    // added later have somewhere to go.
    disposables = CompositeDisposable()
    liveShowRoomViewModel = ViewModelProvider(this, BaseViewModelFactory { LiveShowRoomViewModel(liveRoomRouterListener) })[LiveShowRoomViewModel::class.java]
    liveShowChatViewModel = ViewModelProvider(this, BaseViewModelFactory { ChatViewModel(liveRoomRouterListener) })[ChatViewModel::class.java]

    replaceFragment(R.id.activity_live_room_pad_room_error_container, loadingFragment)
    // The join-code model is preferred over the sign model. With neither, the activity toasts and
    // finishes without building any UI.
    if (joinCodeEnterRoomModel != null) {
      routerViewModel.setLiveRoom(LiveSDK.enterRoom(this, joinCodeEnterRoomModel, roomStatusListener))
    } else if (signEnterRoomModel != null) {
      routerViewModel.setLiveRoom(LiveSDK.enterRoom(this, signEnterRoomModel, roomStatusListener))
    } else {
      showToastMessage(this, "进直播间失败")
      finish()
      return
    }

    pptViewModel = ViewModelProvider(this, BaseViewModelFactory { PPTViewModel(liveRoomRouterListener) })[PPTViewModel::class.java]
    observeActions()
    initView()
  }

  override fun initView() {
    // A generated id lets the fragment transaction below target the programmatic container.
    mainContainer.id = View.generateViewId()
    mainContainer.removeViewFromParent()
    // Clears the container first, so a repeated call holds only one main view.
    mBinding.mainVideoContainer.removeAllViews()
    mBinding.mainVideoContainer.addView(mainContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    // Committed immediately, so the video and chat fragments exist before the code that follows.
    supportFragmentManager.beginTransaction()
      .replace(mainContainer.id, LiveShowVideoFragment.newInstance())
      .replace(R.id.chatContainer, LiveShowChatFragment.newInstance())
      .commitNowAllowingStateLoss()

    mBinding.topHeaderLayout.closeIv.setOnClickListener {
      exitRoom()
    }

    // Tapping the back background closes the right slide panel and restores the portrait status
    // bar.
    mBinding.backBackgroundView.setOnClickListener {
      if (::mBinding.isInitialized) {
        if (mBinding.rightSlideView.isOpen()) {
          mBinding.rightSlideView.close()
          mBinding.backBackgroundView.setVisibility(View.GONE)
          immersiveStatusBar(true)
        }
      }
    }

    mBinding.topHeaderLayout.closeIv.setVisibility(View.VISIBLE)
    mBinding.shopContainer.setVisibility(View.VISIBLE)
    mBinding.btnStartClass.setOnClickListener { handleStartClass() }

    initBottomMenuView()

    mBinding.bjyShowActivityWebview.setOnOptListener {
      // The web view's option callback hides the main web view container.
      mBinding.mainWebViewContainer.setVisibility(View.INVISIBLE)
    }
  }

  override fun navigateToMain() {
    // Steps run in order: online users, avatar, likes, room view model, start state, header and
    // login-conflict handling. The loading fragment is removed only then.
    onlineUserViewModel.subscribe()
    updateAvatar()
    likeUI = LikeUI(routerViewModel.getLiveRoom())
    likeUI!!.setCountChangeListener { likeCount ->}
    // FLAG_SECURE blocks screenshots and screen recording when the room disables recording.
    if (routerViewModel.disableScreenRecording()) {
      window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    liveShowRoomViewModel.subscribe()
    // Seeds the start state from the room, so the observers registered earlier show the correct
    // start button and tip.
    routerViewModel.isClassStarted().value = routerViewModel.getLiveRoom().isClassStarted
    initHeaderContainer()
    handleLoginConflict()
    removeLoading()
    afterNavigateToMain()
    initObserver()
    // The sticky chat banner runs only outside PPT mode.
    if (!isPPTMode(routerViewModel)) {
      initChatBanner()
    }
    initPlaceHolder()

  }

  @SuppressLint("SetTextI18n")
  override fun afterNavigateToMain() {
    // Anyone who is neither student nor visitor always sees the shop icon; students and visitors
    // see it only when products are visible.
    if (!routerViewModel.getLiveRoom().currentUser.type.equals(LPConstants.LPUserType.Student) && !routerViewModel.getLiveRoom().currentUser.type.equals(LPConstants.LPUserType.Visitor)) {
      mBinding.featureContainer.apply {
        shopMenuIv.visibility = View.VISIBLE
      }
    } else {
      mBinding.featureContainer.apply {
        shopMenuIv.visibility = if (routerViewModel.getLiveRoom().liveShowVM.isProductVisible()) View.VISIBLE else View.GONE
      }
    }
    // 直播间配置老师助教可见
    // 初始化连麦管理
    if (routerViewModel.getLiveRoom().isTeacherOrAssistant &&
      routerViewModel.getLiveRoom().partnerConfig.enableSellLiveStudentSpeak
    ) {
      mBinding.featureContainer.callManageIc.visibility = View.VISIBLE
    }
    // 初始化抽奖消息状态
    // 初始化连线申请状态
    if (routerViewModel.getLiveRoom().isTeacherOrAssistant) {
      //老师助教不能抽幸运大奖
      mBinding.featureContainer.giftMenuIv.visibility = View.GONE
      // Teachers and assistants never see the gift or apply icons. Everyone else gets the lottery
      // wiring and the server's apply visibility.
      mBinding.featureContainer.speakApplyIv.visibility = View.GONE
    } else {
      handleLottery()
      mBinding.featureContainer.speakApplyIv.visibility = if (routerViewModel.getLiveRoom().liveShowVM.isSpeakApplyVisible()) View.VISIBLE else View.GONE
    }

    // These later checks override the earlier visibility: with speaking disabled, or in mock or
    // push live, the apply icon stays hidden.
    if (!routerViewModel.getLiveRoom().partnerConfig.enableSellLiveStudentSpeak) {
      mBinding.featureContainer.speakApplyIv.visibility = View.GONE
    }
    //直播连麦业务用到
    if (routerViewModel.getLiveRoom().getRoomInfo().isMockLive || routerViewModel.getLiveRoom().getRoomInfo().isPushLive) {
      mBinding.featureContainer.speakApplyIv.visibility = View.GONE
      mBinding.featureContainer.callManageIc.visibility = View.GONE
    }

    //点赞按钮相关
    likeUI.let {
      if (it == null || !it.isSupportLiveLike()) {
        mBinding.featureContainer.likeMenuIv.visibility = View.GONE
        mBinding.featureContainer.likeCountTv.visibility = View.GONE
      }
    }
    if (routerViewModel.getLiveRoom().isTeacherOrAssistant) {
      // Teachers and assistants see the like button but cannot tap it.
      mBinding.featureContainer.likeMenuIv.isEnabled = false
    }

    //默认采集video流720分辨率
    routerViewModel.getLiveRoom().recorder.setCaptureVideoDefinition(LPConstants.LPResolutionType._720)

    // Committed immediately, so the product-explain and coupon fragments exist before the streams
    // below fire.
    supportFragmentManager.beginTransaction()
      .replace(R.id.productExplainContainer, ShopExplainFragment.newInstance())
      .replace(R.id.couponContainer, CouponDialogFragment.newInstance())
      .commitNowAllowingStateLoss()
    // No observeOn is used, so onVideoModeChange runs on the thread that emits the warm-up change.
    routerViewModel.getLiveRoom().speakQueueVM.observableOfEnableWarmingUpVideo
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { onVideoModeChange(it) }

    // Normal and mixed-mode publishes are merged, so either kind of stream change re-runs the
    // layout.
    routerViewModel.getLiveRoom().speakQueueVM.observableOfMediaPublish
      .mergeWith(routerViewModel.getLiveRoom().speakQueueVM.observableOfMixModeMediaPublish)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { onMediaModelChange(it) }


    //音频模式增加列表刷新
    routerViewModel.getLiveRoom().speakQueueVM.observableOfActiveUsers
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { liveShowRoomViewModel.mergeUserListData(it) }
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { refreshVideoModeOnListChange(it) }

    //切换老师多展示或者老师单展示
    routerViewModel.getLiveRoom().speakQueueVM.observableOfMixTemplateChange
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { onVideoModeChange() }
    // A presenter change in either mode refreshes the header avatar; the mixed-mode event
    // contributes only its first value.
    Observable.merge(routerViewModel.getLiveRoom().speakQueueVM.observableOfPresenterChange,
      routerViewModel.getLiveRoom().speakQueueVM.observableOfMixModePresenterChange.map { it.first })
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { updateAvatar() }
    // Admins never see the reward icons. Others see them only when gift viewing is open in the
    // room.
    if (isAdmin(routerViewModel.getLiveRoom())) {
      // 老师助教不显示每日打赏
      mBinding.rewardIv.visibility = View.GONE
      mBinding.rewardTv.visibility = View.GONE

    } else if (routerViewModel.getLiveRoom().getRoomInfo().isLiveRoomViewGiftOpen) {
      mBinding.rewardIv.visibility = View.VISIBLE
      mBinding.rewardTv.visibility = View.VISIBLE
    } else {
      mBinding.rewardIv.visibility = View.GONE
      mBinding.rewardTv.visibility = View.GONE
    }
    // Dragging starts off and is turned on below only for non-admins outside PPT mode.
    mBinding.clearScreenContainer.enableDrag(false)
    if (isPPTMode(routerViewModel)) {
      immersiveStatusBar(true)
      initPPTContainer()
    } else {
      val currentUser = routerViewModel.getLiveRoom().currentUser
      if (!isUserAdmin(currentUser)) {
        mBinding.exitClearedTv.background = DrawableBuilder().solidColor(
          ContextCompat.getColor(
            this,
            R.color.bjy_live_show_item_bg_color
          )
        ).cornerRadius(getDp(16)).build()
        val drawable = AppCompatResources.getDrawable(this, R.drawable.bjy_show_ic_exit_clear_screen)
        // The exit icon is 14dp wide and 14dp tall, shifted 5dp from the start.
        drawable?.setBounds(getDp(5), 0, getDp(19), getDp(14))
        mBinding.exitClearedTv.setCompoundDrawablesRelative(drawable, null, null, null)
        mBinding.exitClearedTv.setOnClickListener { routerViewModel.clearScreen.value = false }
        mBinding.couponIv.setOnClickListener { routerViewModel.action2CouponList.value = true }
        mBinding.rewardIv.setOnClickListener { routerViewModel.action2RewardTaskList.value = true }
        mBinding.rewardTv.background = DrawableBuilder().solidColor(
          ContextCompat.getColor(
            this,
            com.baijiayun.liveuibase.R.color.base_half_black
          )
        ).cornerRadius(getDp(4)).build()

        mBinding.clearScreenContainer.enableDrag(true)
        isClearScreenDragEnable = true
        // Dragging toward the clear state shows the exit label; dragging back or moving hides it.
        mBinding.clearScreenContainer.addDragListener(object : ClearScreenLayout.DragListener {
          override fun onDragToIn(dragView: View) {
            mBinding.exitClearedTv.visibility = View.GONE
          }

          override fun onDragToOut(dragView: View) {
            mBinding.exitClearedTv.visibility = View.VISIBLE
          }

          override fun onDragging(dragView: View, offset: Float) {
            dragView.bringToFront()
            mBinding.exitClearedTv.visibility = View.GONE
          }

          override fun onDragStateChanged(state: Int) {}
        })
      }
    }


    if (routerViewModel.disableScreenRecording()) {
      // Posted to run after layout, and only when recording is disabled for the room.
      mBinding.pptContainer.post(startScreenRecordRunnable)
    }
  }

  override fun destroyWindow(window: BaseWindow?) {
    if (window != null) {
      // The window's host view is removed from the toolbox layer before the window is destroyed.
      mBinding.liveShowToolboxWindowLayer.removeView(window.parentViewGroup)
      window.onDestroy()
    }
  }

    @SuppressLint("SetTextI18n")
    override fun observeActions() {
        val routerViewModel = this.routerViewModel
        // classEnd and timeOutStart use observeForever, so they keep firing outside the started
        // state; removeObservers detaches both.
        routerViewModel.classEnd.observeForever(classEndObserver)
        routerViewModel.actionExit.observe(this) { onActionExit(it) }
        routerViewModel.actionKickOut.observeForever(kickOutObserver)
        routerViewModel.actionDismissError.observe(this) { onActionDismissError(it) }
        routerViewModel.actionReEnterRoom.observe(this) { onActionReEnterRoom(it) }
        // The online count goes straight into the header label, and the list updates the avatar
        // row.
        onlineUserViewModel.onlineUserCount.observe(this) { mBinding.topHeaderLayout.userCountTv.text = it.toString() }
        onlineUserViewModel.onlineUserList.observe(this) { updateUserList(it) }
        routerViewModel.actionLiveGiftSend.observe(this) { handleGiftReward(routerViewModel, this, it) }
        routerViewModel.actionMessageGift.observe(this) { handleFloatGiftAnim(routerViewModel, this, it) }
        routerViewModel.showActivePublish.observe(this) { showActiveInfo(this, it) }
        routerViewModel.actionProductVisible.observe(this) { updateShopMenuVisibility(routerViewModel, this, it) }
        routerViewModel.isClassStarted.observe(this) { updateStartClassVisibility(routerViewModel, this, it) }
        routerViewModel.classEnd.observe(this) { updateClearScreenDrag(routerViewModel, this, it) }
        routerViewModel.speakApplyCount.observe(this) { updateSpeakApplyNumber(routerViewModel, this, it) }
        routerViewModel.updateTeacherSpeakButton.observe(this) { updateSpeakQueueState(routerViewModel, this, it) }
        routerViewModel.speakStatus.observe(this) { updateSpeakApplyIcon(this, it) }
        routerViewModel.speakMessage.observe(this) { handleSpeakMessage(this, it) }
        routerViewModel.showStudentVideoMenu.observe(this) { showStudentVideoMenu(this, it) }
        routerViewModel.switchFullScreen.observe(this) { handleMainContainerSwitch(this, routerViewModel, it) }
        routerViewModel.showShareFragment.observe(this) { showShareDialog(this, it) }
        routerViewModel.showRedPacketFragment.observe(this) { handleRedPacketPair(this, it) }
        routerViewModel.showRedPacketWindow.observe(this) { showRedPacketPublishAction(this, it) }
        routerViewModel.actionCloseShopFragment.observe(this) { removeFragment(this, it) }
        routerViewModel.actionShowToast.observe(this) { showToastString(this, it) }
        liveShowRoomViewModel.showToastMessage.observe(this) { showToastResId(this, it) }
        routerViewModel.showRechargeFragment.observe(this) { showRechargeDialog(this, it) }
        routerViewModel.showPhoneBindDialog.observe(this) { showPhoneBindDialog(this, routerViewModel, it) }
        routerViewModel.notifyRewardConfigChange.observe(this) { updateGiftMenu(this, routerViewModel, it) }
        routerViewModel.callUpWePay.observe(this) { startRecharge(this, it) }
        routerViewModel.clearScreen.observe(this) { updateClearScreen(this, it) }
        routerViewModel.showSpeakInviteDlg.observe(this) { handleSpeakInvite(this, routerViewModel, it) }
        routerViewModel.settingCameraAndMicStatus.observe(this) { updateSettingMediaStatus(this, routerViewModel, it) }
        routerViewModel.action2Report.observe(this) { showReport(this, it) }
        routerViewModel.timeOutStart.observeForever(timeOutObserver)
        routerViewModel.action2CouponList.observe(this) { observeActionsCouponList(this, it) }
        routerViewModel.actionCloseFragmentWithAnim.observe(this) { observeActionsRemoveFragment(this, it) }
        routerViewModel.action2RewardTaskList.observe(this) { observeActionsRewardTask(this, it) }
        routerViewModel.action2RewardList.observe(this) { observeActionsRewardList(this, it) }
        routerViewModel.action2ProductList.observe(this) { observeActionsShop(this, it) }
        routerViewModel.showRewardDialog.observe(this) { observeActionsRewardDialog(this, it) }
    }

    override fun onBackPressed() {
        // With a host exit listener the room exit runs directly; otherwise actionExit takes the
        // normal exit path.
        if (CallbackManager.getInstance().exitListener != null) {
            this@LiveShowActivity.onRoomExit()
        } else {
            routerViewModel.actionExit.value = Unit
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.BJYShowThemeDark)
        super.onCreate(bundle)
        mBinding = BjyShowActivityLiveShowBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        LiveSDK.IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = true
        supportActionBar?.hide()
        // Starts with the landscape-style status bar; PPT mode later switches to the portrait
        // style.
        immersiveStatusBar(false)
        // The loading fragment must exist before enterRoom places it.
        loadingFragment = LoadingPadFragment.newInstance()
        initSVGAConfig(this@LiveShowActivity)
        enterRoom()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every timer and stream owned here, then unregisters the pay app and tells the host
        // that the room was exited.
        RxUtils.dispose(disposableOfQueryOrder)
        RxUtils.dispose(disposableOfSpeakMessageTimer)
        RxUtils.dispose(disposableOfLotteryTimer)
        RxUtils.dispose(disposables)
        RxUtils.dispose(disposeOfAnnouncementChange)
        RxUtils.dispose(disposableOfCheckOrderStatus)
        likeUI?.release()
        wePayImpl?.unRegisterApp()
        LiveShowCallbackListener.getRoomStateListener()?.onExited()
        LiveShowCallbackListener.clear()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that onResume reads the pay result passed in with it.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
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
        // Without a pay result in the intent but with a pay implementation, the last order is
        // checked after 2 seconds.
        if (!handleWePayCallback() && wePayImpl != null) {
            RxUtils.dispose(disposableOfQueryOrder)
            disposableOfQueryOrder = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe { onResumeFirst(this, it) }
        }
    }

    override fun removeLoading() {
        // The loading fragment is removed only if it was added; the field is cleared in every
        // case.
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
        // Detaches the two observeForever observers added in observeActions.
        routerViewModel.classEnd.removeObserver(classEndObserver)
        routerViewModel.timeOutStart.removeObserver(timeOutObserver)
    }

    override fun showRedPacketPublish() {
        // A live window is reused; a new one is made only when none exists or the old one was
        // destroyed.
        if (redPacketPublishWindow != null && redPacketPublishWindow?.isDestroy == false) {
            return
        }
        redPacketPublishWindow = LiveShowRedPacketPublishWindow(this@LiveShowActivity)
        redPacketPublishWindow?.run {
            this.setAllowTouch(false)
            // Shown with a height of 380dp through showWindow.
            this@LiveShowActivity.showWindow(this, 0, 380.dp)
        }
    }

    /**
     * Sharing is offered when the host app hands in a share listener with platforms: a long press
     * on the menu opens the share sheet.
     */
    fun initShare() {
        val platforms = CallbackManager.getInstance().shareListener?.sharePlatforms
        if (!platforms.isNullOrEmpty()) {
            // The long press returns true, so the normal click listener does not fire as well.
            mBinding.featureContainer.menuIv.setOnLongClickListener {
                routerViewModel.showShareFragment.value = Unit
                true
            }
        }
    }

    fun showSelfExitDialog() {
        // Goes through the same exit action as the back button.
        routerViewModel.actionExit.value = Unit
    }

    override fun showWindow(window: BaseWindow?, maxWidth: Int, maxHeight: Int, allowLandscape: Boolean) {
        val relativeLayout = RelativeLayout(this)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxHeight)
        // In landscape the window takes the right half of the screen at full height. In portrait
        // it sits at the bottom with the given height.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            layoutParams.width = DisplayUtils.getScreenWidthPixels(this) / 2
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        // Tapping the dimmed area outside the window closes it.
        relativeLayout.setOnClickListener { closeWindow(window) }
        relativeLayout.addView(window?.view, layoutParams)
        relativeLayout.setBackgroundColor(ContextCompat.getColor(this, com.baijiayun.liveuibase.R.color.base_half_black))
        val windowParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The window must not be null here.
        LPLogger.d("showWindow:${window!!::class.java.simpleName}")
        mBinding.liveShowToolboxWindowLayer.addView(relativeLayout, windowParams)
    }

    override fun switchRedPacketUI(show: Boolean, redPacketModel: LPRedPacketModel?) {
        // Goes through the LiveData, so showRedPacketFragment handles the request on the main
        // thread.
        routerViewModel.showRedPacketFragment.value = Pair(show, redPacketModel)
    }

    override fun getOrientationDisable(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun getOrientationEnable(): Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

    companion object {
        /**
         * Kept in the companion object, so a fragment set by the host is shared by every instance
         * of this activity.
         */
        private var shopFragment: Fragment? = null

        /**
         * 设置直播间商店模块Fragment
         */
        @JvmStatic
        fun setLiveShowShopFragment(fragment: Fragment?) {
            shopFragment = fragment
        }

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
                // Removes the given fragment with the same slide animation used when it was
                // opened.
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
                // A new reward dialog is shown for each non-null reward model.
                activity.showDialogFragment(RewardDialogFragment.newInstance(model))
            }
        }

        private fun observeActionsShop(activity: LiveShowActivity, model: LPResSellProductModel?) {
            if (model != null) {
                if (shopFragment == null) {
                    shopFragment = ShopFragment()
                }
                // The product model is stored under "product_list" on the shared shop fragment
                // before it replaces the shop container.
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

        private fun onResumeFirst(activity: LiveShowActivity, l: Long?) {
            // Queries the order code saved in startRecharge; an empty code ends with the
            // invalid-order toast.
            val orderNumber = activity.routerViewModel.lastOrderCode
            activity.queryLastOrderStatus(orderNumber)
        }

        private fun onVideoModeChangeLayout(activity: LiveShowActivity) {
            // Aligns the header with the video: a container top of 300px and a 60px status bar
            // give a 240px top margin.
            val topMargin = activity.mBinding.mainVideoContainer.top - BarUtils.getStatusBarHeight()
            val layoutParams = activity.mBinding.topHeaderLayout.root.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topMargin
        }

        private fun createOnlineUserViewModel(activity: LiveShowActivity): OnlineUserViewModel {
            // The factory runs only when the activity does not yet hold an OnlineUserViewModel,
            // and it needs the live room to be set.
            val factory = BaseViewModelFactory { createOnlineUserViewModelFromRouter(activity) }
            return ViewModelProvider(activity, factory).get(OnlineUserViewModel::class.java)
        }

        private fun createOnlineUserViewModelFromRouter(activity: LiveShowActivity): OnlineUserViewModel {
            return OnlineUserViewModel(activity.routerViewModel.liveRoom)
        }

        private fun queryLastOrderStatusSuccess(activity: LiveShowActivity, b: Boolean) {
            // The pay app is unregistered either way. On success, the gift menu click is run
            // again, so the reward dialog reopens with the new balance.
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
            // Errors unregister the pay app and show the error message inside the failure text.
            activity.showToastMessage(activity.getString(R.string.bjy_show_query_order_failed, e1.message))
        }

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
}

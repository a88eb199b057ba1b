package com.baijiayun.liveshow.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.getTotalMemory
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.BarUtils
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel
import com.baijiayun.liveshow.ui.chat.ChatViewModel
import com.baijiayun.liveshow.ui.view.AnnDialog
import com.baijiayun.liveshow.ui.wxapi.LiveShowWePayImpl
import com.baijiayun.liveshow.ui.wxapi.SignModel
import com.baijiayun.liveshow.ui.wxapi.WePayAPI
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment
import com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment
import com.baijiayun.liveuibase.user.OnlineUserViewModel
import com.baijiayun.liveuibase.utils.showToastMessage
import io.reactivex.disposables.Disposable

class LiveShowActivity : LiveRoomActivity() {
  companion object {
    /**
     * This is held in the companion object, so it is shared by every instance of this activity
     * until it is reset through the setter.
     */
    private var shopFragment: Fragment? = null

    @JvmStatic
    fun setLiveShowShopFragment(fragment: Fragment?) {
      shopFragment = fragment
    }
  }

  private var anndialog: AnnDialog? = null
  private var disposableOfLotteryTimer: Disposable? = null
  private var isShowAnnouncement: Boolean = false
  private lateinit var liveShowChatViewModel: ChatViewModel
  private var lotteryAnimFragment: LotteryAnimFragment? = null
  private var lotteryFragment: LotteryFragment? = null
  private var wePayImpl: LiveShowWePayImpl? = null

  private val mainContainer: FrameLayout by lazy { FrameLayout(this) }

  private val roomStatusListener by lazy { object {} }

  private val resultCallback: WePayAPI.ResultCallback by lazy {
    object : WePayAPI.ResultCallback {
      override fun notifyCheckOrderStatus(errorCode: Int, errorMessage: String?) {}
    }
  }

  private val onlineUserViewModel: OnlineUserViewModel by lazy {
    OnlineUserViewModel(routerViewModel)
  }

  private val timeOutObserver: Observer<Pair<String, Boolean>> by lazy {
    Observer<Pair<String, Boolean>> {}
  }

  private fun clearScreen(isClear: Boolean) {
    // Clearing the screen hides the shop, chat and product explanation, and passing false shows
    // them again.
    mBinding.shopContainer.visibility = if (isClear) View.GONE else View.VISIBLE
    mBinding.featureContainer.chatContainer.visibility = if (isClear) View.GONE else View.VISIBLE
    mBinding.productExplainContainer.visibility = if (isClear) View.GONE else View.VISIBLE
  }

  private fun closeAnnDialog() {
    anndialog?.dismissAllowingStateLoss()
  }

  private fun closeAnnouncement() {
    isShowAnnouncement = false
    mBinding.topHeaderLayout.announcementScroll.visibility = View.GONE
    mBinding.topHeaderLayout.ivArrow.setImageResource(
        com.baijiayun.liveuibase.R.drawable.base_ic_baseline_keyboard_arrow_down)
  }

  private fun hasEnoughMemory(): Boolean {
    // The threshold is 2 GiB (2 × 1024³ = 2,147,483,648 bytes). It is computed in Long because the
    // same product in Int would overflow.
    return getTotalMemory(this) > 2L * 1024L * 1024L * 1024L
  }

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

  private fun generateItemBackground(): Drawable =
      DrawableBuilder()
          .solidColor(ContextCompat.getColor(this, R.color.bjy_live_show_item_bg_color))
          .cornerRadius(4.getDp())
          .build()

  private val bgImg: String
    get() {
      // This is empty when the room has no custom decoration.
      return routerViewModel.liveRoom.roomInfo.customDecorate?.bgImg ?: ""
    }

  private fun handleLottery() {
    // Outside PPT mode the lottery container is pushed down by 56dp.
    if (routerViewModel.isPPTMode.not()) {
      (mBinding.lotteryContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
        topMargin = 56.getDp()
      }
    }
    mBinding.lotteryContainer.setBubbleClickListener {
      // The bubble text is sent to the chat as an ordinary message.
      routerViewModel.liveRoom.chatVM.sendMessage(it)
    }
    liveShowChatViewModel.notifyLotteryEnd.observe(this) {
      it?.let {
        mBinding.lotteryContainer.isBubbleContainerVisible = false
        showToastMessage(
            this, getString(com.baijiayun.liveuibase.R.string.live_lottery_command_participated))
      }
    }
    routerViewModel.actionCommandLotteryStart.observe(this) {
      if (it != null) {
        // Seconds left until the command lottery ends
        val remainingTime = it.beginTime + it.duration - System.currentTimeMillis() / 1000
        // A command that has already expired is ignored, so isLotterying and the countdown are
        // never started for it.
        if (remainingTime > 0) {
          liveShowChatViewModel.isLotterying = true
          showToastMessage(
              this, getString(com.baijiayun.liveuibase.R.string.live_lottery_command_start))
          mBinding.lotteryContainer.visibility = View.VISIBLE
          mBinding.lotteryContainer.isBubbleContainerVisible =
              if (it.showCommand == true) true else false
          mBinding.lotteryContainer.commandText = it.command
          mBinding.lotteryContainer.countdownText = remainingTime.toString()
          startLotteryTimer(remainingTime)
        }
      }
    }
    routerViewModel.action2Lottery.observe(this) {
      if (it != null) {
        lotteryAnimFragment = LotteryAnimFragment()
        replaceFragment(R.id.lottery_anim_container, lotteryAnimFragment!!)
        lotteryAnimFragment?.setAnimListener(
            object : LotteryAnimFragment.AnimListener {
              override var sendingMessage: Boolean = false
              override fun onAnimStart() {}

              override fun onAnimEnd() {
                // The result is sent here only if onShowClick has not sent it already.
                if (sendingMessage.not()) {
                  generatePublishMessage()
                }
              }

              override fun onShowClick() {
                generatePublishMessage()
              }

              override fun getLotteryResultModel(): LPLotteryResultModel? {
                return it
              }

              // Builds the lottery result text and sends it to the chat
              private fun generatePublishMessage() {
                // This flag is set before building the message, so a later onAnimEnd skips
                // sending. onShowClick still sends every time it is called.
                sendingMessage = true
                val productName =
                    if (it?.getProduct() == null) "" else it.getProduct()?.getName() ?: ""
                val lotteryName = if (it?.getName().isNullOrEmpty()) "" else it?.getName() ?: ""
                // Managers always get the teacher text, whatever the winner list holds.
                val isWin = if (routerViewModel.liveRoom.currentUser.isManager) {
                  getString(R.string.live_lottery_result_msg_teacher)
                } else {
                  if (it?.getWinUsers()?.isNotEmpty() == true) {
                    getString(R.string.live_lottery_result_msg_winner)
                  } else {
                    getString(R.string.live_lottery_result_msg_loser)
                  }
                }
                // With winners A and B, this gives "#n:A,n:B  n:<lottery>-n:<isWin> n:<product>".
                // Any exception while building it leaves an empty message.
                val sb4Msg =
                    if (it?.getWinUsers()?.isNotEmpty() == true && productName.isNotEmpty()) {
                      kotlin.runCatching {
                            var message = "#"
                            it?.getWinUsers()?.forEach { winner ->
                              message += "n:${winner.getName()}"
                              // Winners are comma-separated, with no comma after the last one.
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
        // lotteryType 1 ends the command lottery, so the container is hidden and its countdown
        // timer is disposed.
        if (it.lotteryType == 1) {
          liveShowChatViewModel.isLotterying = false
          mBinding.lotteryContainer.visibility = View.GONE
          RxUtils.dispose(disposableOfLotteryTimer)
        }
      }
    }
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
    intent.extras?.let {
      if (it.get("wx_pay_not_handle") == true &&
          it.get("wx_pay_error_code") != null) {
        // The extra is marked as handled before dispatching, so a later call does not deliver the
        // same result again.
        intent.putExtra("wx_pay_not_handle", false)
        // The error code extra must be an Int, because any other type makes this cast throw.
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
    mBinding.dragContainer.fitsSystemWindows = true
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    // From API 30 the insets controller is used, and older versions fall back to
    // systemUiVisibility flags. Dark status icons are requested only in portrait.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      window.setDecorFitsSystemWindows(false)
      window.decorView.windowInsetsController?.setSystemBarsAppearance(
          if (isPortrait) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
          WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    } else {
      // This assignment replaces every earlier flag, so the light-status-bar flag must be OR-ed in
      // after it.
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      // LIGHT STATUS BAR
      if (isPortrait) {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      }
    }

    val visibleHeight = BarUtils.getStatusBarHeight()
    // In portrait the views are moved below the status bar. In landscape only the exit button is
    // lifted above the navigation bar.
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

}

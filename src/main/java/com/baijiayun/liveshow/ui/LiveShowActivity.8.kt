package com.baijiayun.liveshow.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveshow.ui.chat.ChatViewModel
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment
import com.baijiayun.liveshow.ui.databinding.BjyShowActivityLiveShowBinding
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment
import com.baijiayun.liveshow.ui.view.clearscreen.ClearScreenLayout
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.liveshow.coupon.CouponDialogFragment
import com.baijiayun.liveuibase.liveshow.like.LikeUI
import com.baijiayun.liveuibase.liveshow.shop.ShopExplainFragment
import com.baijiayun.liveuibase.ppt.PPTViewModel
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.utils.isUserAdmin
import com.baijiayun.liveuibase.utils.showToastMessage
import com.baijiayun.liveuibase.widgets.AwardView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class LiveShowActivity : LiveRoomActivity() {

  lateinit var mBinding: BjyShowActivityLiveShowBinding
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

  override fun getLiveRoom(): LiveRoom? {
    return if (routerViewModel.isLiveRoomInitialized) {
      routerViewModel.getLiveRoom()
    } else {
      null
    }
  }


  private var loadingFragment: LoadingPadFragment? = null


  private lateinit var liveShowChatViewModel: ChatViewModel
  private lateinit var liveShowRoomViewModel: LiveShowRoomViewModel
  private var pptViewModel: PPTViewModel? = null
  private var disposables: CompositeDisposable? = null
  private var likeUI: LikeUI? = null
  private var isClearScreenDragEnable = false

  override fun enterRoom() {
    disposables = CompositeDisposable()
    // ViewModelProvider hands back the same instance for this activity if one already exists, so
    // the factory lambda only runs the first time.
    liveShowRoomViewModel = ViewModelProvider(this, BaseViewModelFactory { LiveShowRoomViewModel(liveRoomRouterListener) })[LiveShowRoomViewModel::class.java]
    liveShowChatViewModel = ViewModelProvider(this, BaseViewModelFactory { ChatViewModel(liveRoomRouterListener) })[ChatViewModel::class.java]

    // The loading fragment goes up before the room is entered. It stays until navigateToMain calls
    // removeLoading.
    replaceFragment(R.id.activity_live_room_pad_room_error_container, loadingFragment)
    // A join-code model wins over a sign model when both are present.
    if (joinCodeEnterRoomModel != null) {
      routerViewModel.setLiveRoom(LiveSDK.enterRoom(this, joinCodeEnterRoomModel, roomStatusListener))
    } else if (signEnterRoomModel != null) {
      routerViewModel.setLiveRoom(LiveSDK.enterRoom(this, signEnterRoomModel, roomStatusListener))
    } else {
      // With neither model there is no room to enter. The early return skips pptViewModel,
      // observeActions and initView.
      showToastMessage(this, "进直播间失败")
      finish()
      return
    }

    pptViewModel = ViewModelProvider(this, BaseViewModelFactory { PPTViewModel(liveRoomRouterListener) })[PPTViewModel::class.java]
    observeActions()
    initView()
  }

  override fun initView() {
    // The container gets a fresh generated id so the replace below targets it rather than any id
    // it had before.
    mainContainer.id = View.generateViewId()
    // addView throws if the child still has a parent, so it is detached first.
    removeViewFromParent(mainContainer)
    mBinding.mainVideoContainer.removeAllViews()
    mBinding.mainVideoContainer.addView(mainContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    // Committing now means both fragments are attached before the listeners below are wired.
    // Allowing state loss keeps it from throwing after state is saved.
    supportFragmentManager.beginTransaction()
      .replace(mainContainer.id, LiveShowVideoFragment.newInstance())
      .replace(R.id.chatContainer, LiveShowChatFragment.newInstance())
      .commitNowAllowingStateLoss()

    mBinding.topHeaderLayout.closeIv.setOnClickListener {
      exitRoom()
    }

    mBinding.backBackgroundView.setOnClickListener {
      // This is a click callback, so it checks that the binding exists before touching it.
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
      mBinding.mainWebViewContainer.setVisibility(View.INVISIBLE)
    }
  }

  override fun navigateToMain() {
    onlineUserViewModel.subscribe()
    updateAvatar()
    likeUI = LikeUI(routerViewModel.getLiveRoom())
    likeUI!!.setCountChangeListener { likeCount, addLike ->}
    if (routerViewModel.disableScreenRecording()) {
      window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    liveShowRoomViewModel.subscribe()
    // This copies the room's current class-started flag into the router's value so its observers
    // start from the real state.
    routerViewModel.isClassStarted().value = routerViewModel.getLiveRoom().isClassStarted
    initHeaderContainer()
    handleLoginConflict()
    removeLoading()
    afterNavigateToMain()
    initObserver()
    if (!isPPTMode(routerViewModel)) {
      initChatBanner()
    }
    initPlaceHolder()

  }
  @SuppressLint("SetTextI18n")
  override fun afterNavigateToMain() {
    // Roles other than Student and Visitor always see the shop menu. Those two see it only when
    // products are visible.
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
      mBinding.featureContainer.speakApplyIv.visibility = View.GONE
    } else {
      handleLottery()
      mBinding.featureContainer.speakApplyIv.visibility = if (routerViewModel.getLiveRoom().liveShowVM.isSpeakApplyVisible()) View.VISIBLE else View.GONE
    }

    // Order matters from here on. Each later check can only hide speakApplyIv, so hiding wins over
    // the role-based choice above.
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
      if (it == null || !it.isSupportLiveLike) {
        mBinding.featureContainer.likeMenuIv.visibility = View.GONE
        mBinding.featureContainer.likeCountTv.visibility = View.GONE
      }
    }
    // Teachers and assistants still see the like button but cannot press it.
    if (routerViewModel.getLiveRoom().isTeacherOrAssistant) {
      mBinding.featureContainer.likeMenuIv.isEnabled = false
    }

    //默认采集video流720分辨率
    routerViewModel.getLiveRoom().recorder.setCaptureVideoDefinition(LPConstants.LPResolutionType._720)

    supportFragmentManager.beginTransaction()
      .replace(R.id.productExplainContainer, ShopExplainFragment.newInstance())
      .replace(R.id.couponContainer, CouponDialogFragment.newInstance())
      .commitNowAllowingStateLoss()
    // Each subscription is disposed on ON_DESTROY, so none outlives the activity.
    routerViewModel.getLiveRoom().speakQueueVM.observableOfEnableWarmingUpVideo
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { handleWarmingUpState(it) }

    // Plain and mix-mode publish events both reach the same handler.
    routerViewModel.getLiveRoom().speakQueueVM.observableOfMediaPublish
      .mergeWith(routerViewModel.getLiveRoom().speakQueueVM.observableOfMixModeMediaPublish)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { handleMinimizeIfNecessary(it) }


    //音频模式增加列表刷新
    routerViewModel.getLiveRoom().speakQueueVM.observableOfActiveUsers
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { liveShowRoomViewModel.mergeUserListData(it) }
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { handleAudioMode(it) }

    //切换老师多展示或者老师单展示
    routerViewModel.getLiveRoom().speakQueueVM.observableOfMixTemplateChange
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { handlePresenterMode(it) }
    // Mix-mode presenter changes arrive as pairs. Only the first element is passed on, so both
    // streams emit the same type.
    Observable.merge(routerViewModel.getLiveRoom().speakQueueVM.observableOfPresenterChange,
      routerViewModel.getLiveRoom().speakQueueVM.observableOfMixModePresenterChange.map { it.first })
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
      .subscribe { updatePresenterStatus(it) }
    // Admins never see the reward entry. Everyone else sees it only when room gifts are open.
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
    // Clear-screen drag is off by default. Only non-admin users outside PPT mode turn it back on.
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
        // The bounds run from 5dp to 19dp across and 0 to 14dp down, which gives a 14dp by 14dp
        // icon inset 5dp from the start. setCompoundDrawablesRelative uses these bounds as they
        // are.
        drawable?.setBounds(getDp(5), 0, getDp(19), getDp(14))
        mBinding.exitClearedTv.setCompoundDrawablesRelative(drawable, null, null, null)
        mBinding.exitClearedTv.setOnClickListener { handleClearScreen() }
        mBinding.couponIv.setOnClickListener { handleCoupon() }
        mBinding.rewardIv.setOnClickListener { handleReward() }
        mBinding.rewardTv.background = DrawableBuilder().solidColor(
          ContextCompat.getColor(
            this,
            com.baijiayun.liveuibase.R.color.base_half_black
          )
        ).cornerRadius(getDp(4)).build()

        mBinding.clearScreenContainer.enableDrag(true)
        isClearScreenDragEnable = true
        mBinding.clearScreenContainer.addDragListener(object : ClearScreenLayout.DragListener {
          override fun onDragToIn(dragView: View) {
            mBinding.exitClearedTv.visibility = View.GONE
          }

          override fun onDragToOut(dragView: View) {
            mBinding.exitClearedTv.visibility = View.VISIBLE
          }

          override fun onDragging(dragView: View, offset: Float) {
            // The dragged view is raised so it draws above its siblings while it moves.
            dragView.bringToFront()
            mBinding.exitClearedTv.visibility = View.GONE
          }

          override fun onDragStateChanged(state: Int) {}
        })
      }
    }


    if (routerViewModel.disableScreenRecording()) {
      // Posting defers the runnable until the container's queued work, such as layout, has run.
      mBinding.pptContainer.post(startScreenRecordRunnable)
    }
  }

  override fun destroyWindow(window: BaseWindow?) {
    if (window != null) {
      // The window's view is taken out of the layer before the window itself is destroyed.
      mBinding.liveShowToolboxWindowLayer.removeView(window.parentViewGroup)
      window.onDestroy()
    }
  }


  companion object {

    @JvmStatic
    fun setLiveShowShopFragment(fragment: Fragment?) {
      // This is set through the companion, so the value is not tied to any one activity instance.
      shopFragment = fragment
    }


  }
}

package com.baijiayun.liveshow.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel
import com.baijiayun.liveshow.ui.card.LiveShowCardPicturePreviewDialog
import com.baijiayun.liveshow.ui.card.LiveShowCardWebViewPreviewDialog
import com.baijiayun.liveshow.ui.chat.ChatBannerAdapter
import com.baijiayun.liveshow.ui.chat.ChatViewModel
import com.baijiayun.liveshow.ui.toolbox.more.setting.LiveShowSettingDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RewardNavigationDialogFragment
import com.baijiayun.liveshow.ui.toolbox.speak.SpeakListDialogFragment
import com.baijiayun.liveshow.ui.toolbox.speak.StudentSpeakMenuDialogFragment
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.liveshow.like.LikeUI
import com.baijiayun.liveuibase.liveshow.shop.ShopFragment
import com.baijiayun.liveuibase.ppt.PPTViewModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class LiveShowActivity : LiveRoomActivity() {
    lateinit var liveShowRoomViewModel: LiveShowRoomViewModel
    /**
     * End margin of 10 dp, passed to addFavor for each like animation.
     */
    private val likeButtonEndMargin: Int = 10.dp
    private var studentSpeakMenuDialogFragment: StudentSpeakMenuDialogFragment? =
        null
    private var speakListDialogFragment: SpeakListDialogFragment? = null
    private var rewardNavigationDialogFragment: RewardNavigationDialogFragment? =
        null
    private var rewardTabs: ArrayList<String> = arrayListOf()
    private var settingDialogFragment: LiveShowSettingDialogFragment? = null
    private var likeUI: LikeUI? = null
    private var disposables: CompositeDisposable? = null
    private var pptViewModel: PPTViewModel? = null
    private var isCancelSpeakSelf = false
    private var stopChatBanner = false

    companion object {
        /**
         * Held in the companion, so one fragment is shared by every instance of this activity and
         * outlives any single one. setLiveShowShopFragment may supply it; otherwise a ShopFragment
         * is built on the first tap.
         */
        private var shopFragment: Fragment? = null
        @JvmStatic
        fun setLiveShowShopFragment(shopFragment: Fragment?) {
            this.shopFragment = shopFragment
        }
    }

    private fun initBottomMenuView() {
        val backgroundDrawable = DrawableBuilder().rounded()
            .solidColor(resources.getColor(R.color.bjy_live_show_item_bg_color)).build()
        mBinding.featureContainer.openChatRl.background =
            DrawableBuilder().cornerRadius(20.dp).solidColor(resources.getColor(R.color.bjy_live_show_item_bg_color)).build()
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
                // Speaking ends locally with no speak queue call, unlike the applying case below.
                2 -> {
                    getRouterViewModel().notifyLocalVideoChanged.value = false
                    getRouterViewModel().speakStatus.value = 0
                    pptViewModel?.showSpeakApplyCanceled?.value = Unit
                }
                1 -> {
                    // Marks that this cancel came from the user; it is set before cancelSpeakApply
                    // runs.
                    isCancelSpeakSelf = true
                    getRouterViewModel().liveRoom.speakQueueVM.cancelSpeakApply()
                    getRouterViewModel().speakStatus.value = 0
                }
                else -> {
                    // Built once and reused; isAdded keeps a quick second tap from adding it
                    // twice.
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
            // A new fragment is built on every tap, so isAdded is false here and speakApplyCount
            // is reset to 0 each time the list is shown.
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
                rewardNavigationDialogFragment!!.setOnDismissListener {
                    // Pending fragment transactions are run first, so the dismissal has taken
                    // effect before clearScreen(false).
                    supportFragmentManager.executePendingTransactions()
                    clearScreen(false)
                }
            }
            if (rewardNavigationDialogFragment?.isAdded != true) {
                // The screen is cleared only when the dialog was actually shown, keeping
                // clearScreen(true) paired with the clearScreen(false) in the dismiss listener.
                if (showDialogFragment(rewardNavigationDialogFragment)) {
                    clearScreen(true)
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.featureContainer.menuIv.setOnClickListener {
            if (settingDialogFragment == null) {
                settingDialogFragment = LiveShowSettingDialogFragment(getRouterViewModel())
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
            likeUI?.addFavor(mBinding.featureContainer.heartLayout, likeButtonEndMargin)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private var chatBannerAdapter: ChatBannerAdapter? = null

    private var cardModel: LPLiveCardModel? = null
    private var cardPicturePreviewDialog: LiveShowCardPicturePreviewDialog? = null
    private var cardWebViewPreviewDialog: LiveShowCardWebViewPreviewDialog? = null

    private fun initCardThumbnail(){
        val liveShowVM = liveShowRoomViewModel.routerViewModel.liveRoom.liveShowVM
        // Each new recommend card first closes any open picture preview. A null or empty cardId
        // hides the card and clears cardModel, so later taps and web-preview requests see null.
        // Both subscriptions end at ON_DESTROY.
        liveShowVM.observableOfRecommendCard.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe {
            cardPicturePreviewDialog?.dismissAllowingStateLoss()
            if (it.cardId.isNullOrEmpty()) {
                mBinding.topHeaderLayout.cardCl.visibility = View.GONE
                cardModel = null
            } else {
                liveShowVM.requestRecommendCardInfo(it.cardId).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe { cardModel: LPLiveCardModel ->
                    this@LiveShowActivity.cardModel = cardModel
                    mBinding.topHeaderLayout.cardCl.visibility = View.VISIBLE
                    mBinding.topHeaderLayout.cardNameTv.text = cardModel.name
                    Glide.with(mBinding.topHeaderLayout.cardThumbnailIv)
                        .load(cardModel.img)
                        .into(mBinding.topHeaderLayout.cardThumbnailIv)
                    // A newly loaded card opens its preview at once, without a tap.
                    showCardPreviewDialog(this@LiveShowActivity.cardModel)

                }
            }
        }


        mBinding.topHeaderLayout.cardCl.background = generateItemBackground()
        mBinding.topHeaderLayout.cardCl.setOnClickListener {
            showCardPreviewDialog(cardModel)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }

        getRouterViewModel().showCardWebViewPreviewDialog.observe(this){
            // Ignored while no card is loaded.
            cardModel?.let {
                cardWebViewPreviewDialog = LiveShowCardWebViewPreviewDialog.newInstance(it)
                showDialogFragment(cardWebViewPreviewDialog)
            }
        }
    }

    private var chatBannerPosition = 0
    private fun initChatBanner(){
        // Keeps three pages on either side alive, so the padding copies next to the current page
        // are already built when the loop jumps.
        mBinding.topHeaderLayout.viewPager.offscreenPageLimit = 3
        chatBannerAdapter = ChatBannerAdapter(ViewModelProvider(this, BaseViewModelFactory { ChatViewModel(getRouterViewModel()) }).get(ChatViewModel::class.java))
        mBinding.topHeaderLayout.viewPager.adapter = chatBannerAdapter
        mBinding.topHeaderLayout.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val adapter = chatBannerAdapter ?: return
                        // Jump from the padding pages back to the real ones so the banner loops
                        when (chatBannerPosition) {
                            // Settling on the trailing copy of the first item (4 of 5 above) jumps
                            // without animation to the real first item at 1. Settling on the
                            // leading copy of the last item at 0 jumps to the real last item at
                            // itemCount - 2, which is 3. The copies show the same content, so the
                            // loop has no visible jump.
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
                // Kept here because the idle callback needs the page the pager settled on.
                chatBannerPosition = position
            }
        })
        // Every 8 seconds the banner advances one page with animation, except while stopChatBanner
        // is set. Landing on a padding page is corrected by the idle handler above.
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
        // The filter also sets view state. An empty list hides the banner, and with one item or
        // fewer auto-scroll and swiping are turned off. Only non-empty lists pass, so list[0] in
        // the map cannot fail.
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
                    // Pads the list so the banner can loop. For a, b, c it becomes c, a, b, c, a,
                    // so itemCount is 5 and the real items sit at positions 1 to 3. The two adds
                    // go into the emitted list itself, so it grows by two.
                    list.add(0,list[list.size - 1])
                    list.add(firstModel)
                    list
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    chatBannerAdapter?.setData(list)
                    // Position 1 is the first real item once the padding is in place.
                    mBinding.topHeaderLayout.viewPager.setCurrentItem(1,true)
                })
        getRouterViewModel().liveRoom.requestAnnouncement(true)
    }

}

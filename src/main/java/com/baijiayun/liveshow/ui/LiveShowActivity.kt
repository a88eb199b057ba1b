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

class LiveShowActivity : LiveRoomActivity() {
    lateinit var mBinding: BjyShowActivityLiveShowBinding
    private val mainContainer: FrameLayout by lazy {
        // Lazy, so mBinding must be assigned before first use. The cast throws if the layout root
        // is not a FrameLayout.
        mBinding.root as FrameLayout
    }

    private lateinit var liveShowRoomViewModel: LiveShowRoomViewModel
    private lateinit var liveShowChatViewModel: ChatViewModel
    private var pptViewModel: PPTViewModel? = null
    private val likeButtonEndMargin = getDp(10)
    private val roomStatusListener by lazy {
        RoomStatusListener(this)
    }
    private var disposables: CompositeDisposable? = null
    private var chatBannerPosition = 0
    private var chatBannerAdapter: ChatBannerAdapter? = null
    private var likeUI: LikeUI? = null
    private var rewardTabs = ArrayList<String>()
    private var shareDialogFragment: ShareDialogFragment? = null
    private var settingDialogFragment: LiveShowSettingDialogFragment? = null
    private var studentVideoMenuDialogFragment: StudentVideoMenuDialogFragment? = null
    private var studentSpeakMenuDialogFragment: StudentSpeakMenuDialogFragment? = null
    private var rewardNavigationDialogFragment: RewardNavigationDialogFragment? = null
    private var rechargeDialogFragment: RechargeDialogFragment? = null
    private var cardPicturePreviewDialog: LiveShowCardPicturePreviewDialog? = null
    private var cardWebViewPreviewDialog: LiveShowCardWebViewPreviewDialog? = null
    private var userDialogFragment: LiveShowUserFragment? = null
    private var speakListDialogFragment: SpeakListDialogFragment? = null
    private var messageSendFragment: LiveShowMessageSendFragment? = null
    private var speakInviteDlg: NoteDialog? = null
    private var wePayImpl: LiveShowWePayImpl? = null
    private var disposableOfQueryOrder: Disposable? = null
    var loadingFragment: LoadingPadFragment? = null
    private var lotteryFragment: LotteryFragment? = null
    var lotteryAnimFragment: LotteryAnimFragment? = null
    private var disposableOfLotteryTimer: Disposable? = null
    private var disposableOfSpeakMessageTimer: Disposable? = null
    private val resultCallback by lazy { BaseResultCallback(this) }
    private val onlineUserViewModel by lazy { ViewModelProvider(this).get(OnlineUserViewModel::class.java) }
    private val timeOutObserver by lazy { ChatTimeOutObserver(this) }
    private var disposableOfCheckOrderStatus: Disposable? = null

    private var annModel: IAnnouncementModel? = null
    private var anndialog: AnnDialog? = null
    private var isShowAnnouncement = false
    private var stopChatBanner: Boolean = false
    private var cardModel: LPLiveCardModel? = null
    private var isCancelSpeakSelf = false
    private var disposeOfAnnouncementChange: Disposable? = null
    private var isClearScreenDragEnable = false

    companion object {
        /**
         * Held in the companion object, so one fragment is shared by every LiveShowActivity
         * instance and outlives any single activity.
         */
        private var shopFragment: Fragment? = null

        /**
         * 设置直播间商店模块Fragment
         */
        @JvmStatic
        fun setLiveShowShopFragment(fragment: Fragment?) {
            shopFragment = fragment
        }
    }

    /**
     * Adds a gift header to the gift container (at most three are shown, the oldest is removed),
     * slides it in and slides it out again after two seconds.
     */
    private fun addGiftAnim(name: String, giftUrl: String?, giftResId: Int? = null) {
        // Read before removeViewAt/addView below; the cap check at the removal step depends on
        // this pre-insert value.
        val childCount = mBinding.giftContainer.childCount
        val view = View.inflate(this, R.layout.bjy_show_layout_gift_header, null)
        val cornerRadius = getDp(20)
        // Rounded 20 dp pill whose gradient runs from black at alpha 0x4D (about 30%) to fully
        // transparent.
        view.findViewById<View>(R.id.giftBgContainer).background = DrawableBuilder()
            .gradientType(0)
            .gradient(true)
            .gradientColors(0x4D000000, 0, null)
            .cornerRadius(cornerRadius)
            .build()
        view.findViewById<TextView>(R.id.tvName).text = getEncodePhoneNumber(name)
        val ivGift = view.findViewById<ImageView>(R.id.ivGift)
        // A local resource id takes precedence; giftUrl is loaded through Glide only when no id is
        // given.
        if (giftResId == null) {
            Glide.with(view.context).load(giftUrl).into(ivGift)
        } else {
            ivGift.setImageResource(giftResId)
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The count was read before the new header is added, so at three children the oldest one
        // is dropped first and the container never holds more than three.
        if (childCount == 3) {
            mBinding.giftContainer.removeViewAt(0)
        }
        mBinding.giftContainer.addView(view, params)
        // Slides in from 300 dp left of its slot to a 16 dp inset over 500 ms. The slide-out below
        // uses the same two offsets in reverse.
        val animator = ObjectAnimator.ofFloat(view, "translationX", -getDp(300f), getDp(16f))
        animator.duration = 500L
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        // After 2000 ms the header slides back off-screen but stays attached. It only leaves the
        // container when a later gift pushes it out through the three-item cap.
        view.postDelayed({
            val outAnimator = ObjectAnimator.ofFloat(view, "translationX", getDp(16f), -getDp(300f))
            outAnimator.interpolator = DecelerateInterpolator()
            outAnimator.start()
        }, 2000L)
    }

    private fun onClearScreenDragStateChange(dragDisabled: Boolean) {
        // Disabling always applies. Re-enabling happens only if clear-screen dragging is allowed
        // at all, so lifting a temporary block never turns on a drag that was off.
        if (dragDisabled) {
            mBinding.clearScreenContainer.enableDrag(false)
        } else if (isClearScreenDragEnable) {
            mBinding.clearScreenContainer.enableDrag(true)
        }
    }

    private fun onMediaModelChange(model: IMediaModel) {
        // Only the warming-up flag of the media model is forwarded.
        onVideoModeChange(model.isWarmingUpVideo)
    }

    private fun updateAvatarOnListChange(list: List<*>) {
        // The list content is ignored; any change triggers a full avatar refresh.
        updateAvatar()
    }

    private fun refreshVideoModeOnListChange(list: List<*>) {
        // The list content is ignored; any change re-evaluates the video mode.
        onVideoModeChange()
    }
}

package com.baijiayun.liveshow.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.kt.convertLikeCount
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.kt.startActivityByUrl
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.CircleCrop
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel
import com.baijiayun.livecore.models.imodels.IAnnouncementModel
import com.baijiayun.liveshow.ui.card.LiveShowCardPicturePreviewDialog
import com.baijiayun.liveshow.ui.chat.ChatViewModel
import com.baijiayun.liveshow.ui.user.LiveShowUserFragment
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit

class LiveShowActivity : LiveRoomActivity() {

    private lateinit var liveShowRoomViewModel: LiveShowRoomViewModel
    private lateinit var liveShowChatViewModel: ChatViewModel

    private var userDialogFragment: LiveShowUserFragment? = null
    private var cardPicturePreviewDialog: LiveShowCardPicturePreviewDialog? = null
    private var lotteryFragment: LotteryFragment? = null
    private var disposableOfSpeakMessageTimer: Disposable? = null
    private var disposableOfLotteryTimer: Disposable? = null

    // 邀请发言超时：30 秒内未处理则取消邀请
    private val timeOutObserver by lazy {
        Observer<Pair<String, Boolean>> {
            if (it.second) {
                // Timers are keyed by user id. A true flag starts a 30 s timer that then withdraws
                // that user's speak invitation. A false flag cancels that user's timer and drops
                // its entry.
                timeOutDisposes[it.first] = Observable.timer(30, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _ ->
                            getRouterViewModel().liveRoom.speakQueueVM.sendSpeakInviteReq(it.first, false)
                        }
            } else {
                RxUtils.dispose(timeOutDisposes[it.first])
                timeOutDisposes.remove(it.first)
            }
        }
    }

    /**
     * 对外方法
     */
    companion object {

        /**
         * Static field: the fragment set here is shared by every LiveShowActivity instance and
         * stays until it is set again, including to null.
         */
        private var shopFragment: Fragment? = null

        /**
         * 设置商品列表
         */
        @JvmStatic
        fun setLiveShowShopFragment(fragment: Fragment?) {
            shopFragment = fragment
        }
    }

    private fun updateUserList(users: List<IUserModel>) {
        //用户数量展示布局逻辑
        when (users.size) {
            // With no users, the first slot still shows, with a null user passed for its avatar.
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

                // The first user goes to the highest-numbered visible slot, so user1Iv always
                // holds the last user shown.
                setUserAvatar(mBinding.topHeaderLayout.user2Iv, users.get(0))
                setUserAvatar(mBinding.topHeaderLayout.user1Iv, users.get(1))

                val marginLayoutParams2 = mBinding.topHeaderLayout.user2Iv.layoutParams as ConstraintLayout.LayoutParams
                // These margins are only written in the two-user and three-or-more branches. The
                // other branches hide user2Iv and user3Iv, so stale margins there are not visible.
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
            // The underline starts right after the content, so it covers the newline and the link.
            // EXCLUSIVE_INCLUSIVE means text appended at the end would also be underlined.
            val start = spannableStringBuilder.length
            if (announcementModel?.link.isNullOrEmpty()) {//无链接

            } else {
                spannableStringBuilder.append("\n").append(announcementModel?.link?:"")
                val end = spannableStringBuilder.length
                val underlineSpan = UnderlineSpan()
                spannableStringBuilder.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                mBinding.topHeaderLayout.tvAnnouncementContent.setOnClickListener {
                    startActivityByUrl(it.context, announcementModel?.link?:"")
                }
            }
            mBinding.topHeaderLayout.tvAnnouncementContent.text = spannableStringBuilder
        }
    }

    private fun showRealLikeCount(likeCount: Int) {
        // Zero or negative counts hide the label, but its text is still updated.
        mBinding.featureContainer.likeCountTv.visibility = if (likeCount<=0) View.GONE else View.VISIBLE
        mBinding.featureContainer.likeCountTv.text = convertLikeCount(likeCount)
    }

    internal fun showLotteryInfo(lotteryModel: LPLotteryResultModel) {
        lotteryFragment = LotteryFragment().apply { setResultModel(lotteryModel) }
        // Each result creates a new LotteryFragment, which replaces whatever is in the container.
        replaceFragment(R.id.lottery_anim_container, lotteryFragment!!)
    }

    private fun showUserDialogFragment() {
        // The dialog fragment is created once and reused on later calls.
        userDialogFragment ?: LiveShowUserFragment.newInstance().let {
            userDialogFragment = it
        }
        showDialogFragment(userDialogFragment)
    }

    private fun updateAvatar() {
        val presenter = getRouterViewModel().liveRoom.presenterUser
        if (presenter != null) {//老师在只显示老师头像
            Glide.with(mBinding.topHeaderLayout.ivAvatar).load(presenter.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mBinding.topHeaderLayout.ivAvatar)
            mBinding.topHeaderLayout.tvPresenterName.text = presenter.name
        } else {//老师不在且为混流时，展示混流入口人的名称和默认图片
            if (getRouterViewModel().liveRoom.speakQueueVM.isMixModeOn) {
                getRouterViewModel().liveRoom.speakQueueVM.mixedStreamingModel.run {
                    mBinding.topHeaderLayout.ivAvatar.setImageResource(R.drawable.bjy_show_default_avatar)
                    // An empty mixed-stream user name falls back to the default anchor label.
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
     * Defaults to true once classEnd holds Unit. It only matters when the class isn't started:
     * true shows the "live ended" text, false shows "not started".
     */
    private fun updateTip(isClassStart: Boolean = getRouterViewModel().classEnd.value == Unit) {
        val tipString = if (getRouterViewModel().liveRoom.isClassStarted) {
            // Only an explicit false counts as the anchor being absent. A null teacherIn value
            // falls through to the camera check.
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
        // An empty tip means the video is live, so the tip is hidden.
        if (tipString.isNotEmpty()) {
            mBinding.placeHolderContainer.tvTip.text = tipString
            mBinding.placeHolderContainer.tvTip.visibility = View.VISIBLE
        } else {
            mBinding.placeHolderContainer.tvTip.visibility = View.GONE
        }
    }

    private fun updatePlaceholder(isClassVisible: Boolean) {
        mBinding.placeHolderContainer.ivEmptyHolderIcon.setImageDrawable(ContextCompat.getDrawable(this,
                if (isClassVisible) R.drawable.bjls_ic_video_default else R.drawable.bjls_ic_video_leave))
    }

    private fun startLotteryTimer(time: Long) {
        // Cancel any running countdown so two timers never write the same label.
        RxUtils.dispose(disposableOfLotteryTimer)
        // The first tick comes after 1 s with value 0. For time = 3, the label shows 3, 2, 1, then
        // 0 at 4 s, and the container is hidden on that last tick.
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
        mBinding.giftView.loadImage(imgUrl)
        // Called when the static animation ends, the same as when an SVGA gift finishes.
        mBinding.giftView.startAnim {
            liveShowRoomViewModel.giftAnimationEnd()
        }
    }

    private fun showSVGAGift(svgaUrl: String, imgUrl: String) {
        try {
            // URL() throws on a malformed svgaUrl. That is caught below, so then neither the SVGA
            // nor the static fallback is shown.
            SVGAParser.shareParser().decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    mBinding.dynamicGiftEffectsContainer?.let { viewGroup ->
                        val svgaImageView = SVGAImageView(viewGroup.context)
                        // Play once so onFinished runs and the view is removed. The view clears
                        // its content when detached.
                        svgaImageView.loops = 1
                        svgaImageView.clearsAfterDetached = true
                        viewGroup.addView(svgaImageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        svgaImageView.callback = object : SVGACallback {
                            override fun onPause() {
                            }

                            override fun onFinished() {
                                // Each gift adds its own SVGAImageView, so it is removed here once
                                // it finishes.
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

                override fun onError() {
                    getRouterViewModel().showToast("礼物加载失败")
                    // If parsing fails, the static image is shown instead. Its end callback also
                    // reports giftAnimationEnd.
                    showStaticGift(imgUrl)
                }
            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    private fun showSpeakMessage(message: String) {
        // Cancel the earlier hide timer so a new message gets the full 3 s and isn't hidden early.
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
        // A null card shows nothing.
        cardModel ?: return
        if (null == cardPicturePreviewDialog) {
            cardPicturePreviewDialog = LiveShowCardPicturePreviewDialog.newInstance(cardModel)
        } else {
            // The existing dialog is reused, and the new card is handed over through its arguments
            // under "cardModel".
            cardPicturePreviewDialog?.let {
                val data = Bundle().apply { putSerializable("cardModel", cardModel) }
                it.arguments = data
            }
        }
        showDialogFragment(cardPicturePreviewDialog)
    }
}

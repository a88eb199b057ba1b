/*
 * PKWindow shows a two-user PK (head-to-head vote) popup that swaps between a start view, a live
 * voting view and a result view, driven by LPPKStatusModel updates. changeState is the entry
 * point: it clears the container and countdown through resetPKLayoutStatus, checks that there are
 * exactly two users, then dispatches on status, treating every status other than start or vote as
 * the end. While voting, a one-second Rx timer rewrites the title countdown. The vote buttons send
 * requests through routerListener's live room and adjust the local counts at once, and
 * changePKVoteCount redraws the bar with pushed counts only while the stored status is vote.
 * Closing goes to closeListener from either the close icon or the back key.
 */
package com.baijiayun.liveuibase.toolbox.pk

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPPKStatusModel
import com.baijiayun.livecore.models.LPVoteUserModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkBinding
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkResultBinding
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkResultDrawBinding
import com.baijiayun.liveuibase.databinding.BjyBaseWindowPkBinding
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PKWindow(context: Context?) : BaseWindow(context) {
    private lateinit var rootBinding: BjyBaseWindowPkBinding
    /**
     * Counts drawn on the bar. They are loaded from the model when voting starts, overwritten by
     * changePKVoteCount, and adjusted locally by vote clicks.
     */
    private var leftVoteCount = 0
    private var rightVoteCount = 0

    /**
     * Last model passed to changeState. changePKVoteCount reads its status to decide whether the
     * bar may be redrawn.
     */
    private var pkStatusModel: LPPKStatusModel? = null
    /**
     * Countdown subscription. It is disposed on every reset, before a new timer starts, and by
     * itself once the countdown reaches zero.
     */
    private var disposableOfTimer: Disposable? = null

    /**
     * Inflated once and reused by both the start and vote states, so the focus and key listeners
     * below are set up only once. Up, down and the outer side of each vote button point D-pad
     * focus at view's id.
     */
    private val pkLayout by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk, null).apply {
            val bind = BjyBaseLayoutPkBinding.bind(this)
            bind.leftVoteTv.apply {
                this.nextFocusUpId= view.id
                this.nextFocusDownId= view.id
                this.nextFocusLeftId= view.id
            }
            bind.rightVoteTv.apply {
                this.nextFocusUpId= view.id
                this.nextFocusDownId= view.id
                this.nextFocusRightId= view.id
            }
            // 返回键将焦点交回窗口
            bind.leftVoteTv.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back on a vote button sends focus backward to view and consumes the key only
                    // if that request succeeds. Any other key returns false so default handling
                    // continues.
                    return@setOnKeyListener view.requestFocus(View.FOCUS_BACKWARD)
                }
                return@setOnKeyListener false
            }
            bind.rightVoteTv.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener view.requestFocus(View.FOCUS_BACKWARD)
                }
                return@setOnKeyListener false
            }

        }
    }
    /**
     * A second binding over the same pkLayout views. Reading it inflates pkLayout, which
     * resetPKLayoutStatus does on every changeState call.
     */
    private val pkLayoutBinding by lazy { BjyBaseLayoutPkBinding.bind(pkLayout) }

    /**
     * The result and draw layouts are inflated only when an end state first needs them.
     */
    private val pkResultLayout by lazy { View.inflate(context, R.layout.bjy_base_layout_pk_result, null) }
    private val pkResultLayoutBinding by lazy { BjyBaseLayoutPkResultBinding.bind(pkResultLayout) }

    private val pkResultDrawLayout by lazy { View.inflate(context, R.layout.bjy_base_layout_pk_result_draw, null) }
    private val pkResultDrawLayoutBinding by lazy { BjyBaseLayoutPkResultDrawBinding.bind(pkResultDrawLayout) }

    private var closeListener: (() -> Unit)? = null

    /**
     * Back runs the base handling, then notifies the same listener as the close icon.
     */
    override fun handleBackKey() {
        super.handleBackKey()
        closeListener?.invoke()
    }

    /**
     * rootBinding is assigned here. Since it is lateinit, any changeState call before the view is
     * created throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(context: Context): View {
        setNeedShowShadow(true)
        allowTouch = true
        return View.inflate(context, R.layout.bjy_base_window_pk, null).apply {
            rootBinding = BjyBaseWindowPkBinding.bind(this)
            rootBinding.windowCloseIv.setOnClickListener {
                closeListener?.invoke()
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
            background = getCommonFocusableDrawable(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
        }
    }

    override fun onViewCreated(context: Context?) {
        super.onViewCreated(context)
        LPLogger.d("PK页面")
        // In TV mode the icon is made invisible but keeps its layout space, so closing relies on
        // the back key.
        if (isTvMode) {
            rootBinding.windowCloseIv.visibility = View.INVISIBLE
        }
    }

    fun setOnCloseListener(closeListener: (() -> Unit)?) {
        this.closeListener = closeListener
    }

    /***************** 以下是逻辑相关代码 *****************/
    fun changePKVoteCount(voteUserList: List<LPVoteUserModel>) {
        // Index 0 is the left user and index 1 the right user. Any other size is logged and the
        // stored counts stay as they were.
        if (voteUserList.size != 2) {
            LPLogger.e("userList count error")
            return
        }
        leftVoteCount = voteUserList[0].voteCount
        rightVoteCount = voteUserList[1].voteCount
        // Counts are stored in every state, but the bar is redrawn only during voting. Later vote
        // clicks adjust from these stored values.
        if (pkStatusModel?.status == LPConstants.LPPKStatus.PK_VOTE) {
            pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)
        }
    }

    /**
     * The reset runs before validation, so a model with a null or wrong-sized userList leaves the
     * container empty and the timer stopped. userList?.size != 2 is true for null as well.
     */
    fun changeState(pkStatusModel: LPPKStatusModel) {
        this.pkStatusModel = pkStatusModel
        resetPKLayoutStatus()
        val userList = pkStatusModel.userList
        if (userList?.size != 2) {
            LPLogger.e("userList count error")
            return
        }
        when (pkStatusModel.status) {
            LPConstants.LPPKStatus.PK_START -> onPkStartStatus(pkStatusModel)
            LPConstants.LPPKStatus.PK_VOTE -> onPkVoteStatus(pkStatusModel)
            else -> onPkEndStatus(pkStatusModel)
        }
    }

    /**
     * The result uses the model's own counts, not leftVoteCount or rightVoteCount. For example, 5
     * to 5 shows the draw layout with both users, while 3 to 5 shows the right user as winner on
     * the right-side background.
     */
    private fun onPkEndStatus(statusModel: LPPKStatusModel) {
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_result)
        val leftUserModel = statusModel.userList[0]
        val rightUserModel = statusModel.userList[1]
        val leftVoteCount = leftUserModel.voteCount
        val rightVoteCount = rightUserModel.voteCount
        if (leftVoteCount == rightVoteCount) {
            // 平局
            rootBinding.windowContainer.addView(pkResultDrawLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height))
            Glide.with(context)
                .load(leftUserModel.avatar)
                .into(pkResultDrawLayoutBinding.leftAvatarIv)
            Glide.with(context)
                .load(rightUserModel.avatar)
                .into(pkResultDrawLayoutBinding.rightAvatarIv)
            pkResultDrawLayoutBinding.leftUsernameTv.text = leftUserModel.name
            pkResultDrawLayoutBinding.rightUsernameTv.text = rightUserModel.name
        } else {
            // Ties were handled above, so the winner here has strictly more votes; a left count
            // that is larger picks the left user.
            val winnerUserModel = if (leftVoteCount < rightVoteCount) {
                rightUserModel
            } else leftUserModel
            rootBinding.windowContainer.addView(pkResultLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height))
            Glide.with(context)
                .load(winnerUserModel.avatar)
                .into(pkResultLayoutBinding.avatarIv)
            pkResultLayoutBinding.usernameTv.text = winnerUserModel.name
            pkResultLayoutBinding.voteCountTv.text = getString(R.string.bjy_base_pk_vote_count, winnerUserModel.voteCount)
            pkResultLayoutBinding.root.setBackgroundResource(
                if (leftUserModel.voteCount < rightUserModel.voteCount)
                    R.drawable.bjy_base_bg_pk_result_right
                else R.drawable.bjy_base_bg_pk_result_left)
        }
    }

    /**
     * The start state hides both vote buttons and the bar, showing only names and avatars.
     */
    private fun onPkStartStatus(statusModel: LPPKStatusModel) {
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk)
        rootBinding.windowContainer.addView(pkLayout,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        pkLayoutBinding.leftVoteTv.visibility = View.GONE
        pkLayoutBinding.rightVoteTv.visibility = View.GONE
        pkLayoutBinding.pkView.visibility = View.GONE
        pkLayoutBinding.leftUsernameTv.text = statusModel.userList[0].name
        pkLayoutBinding.rightUsernameTv.text = statusModel.userList[1].name
        Glide.with(context)
            .load(statusModel.userList[0].avatar)
            .into(pkLayoutBinding.leftAvatarIv)
        Glide.with(context)
            .load(statusModel.userList[1].avatar)
            .into(pkLayoutBinding.rightAvatarIv)
    }

    private fun onPkVoteStatus(statusModel: LPPKStatusModel) {
        // Remaining seconds are duration minus the seconds since beginTime. For example, duration
        // 60, beginTime 100 and now 130 give 30. The cap only handles a current time earlier than
        // beginTime, which would otherwise exceed duration.
        var remainTime: Long = statusModel.duration - (System.currentTimeMillis() / 1000 - statusModel.beginTime)
        if (remainTime > statusModel.duration) {
            remainTime = statusModel.duration
        }
        // The title is set to remainTime here because the timer's first tick arrives one second
        // later.
        startTimer(remainTime)
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_countdown, remainTime)
        rootBinding.windowContainer.addView(pkLayout,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        pkLayoutBinding.leftVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.rightVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.pkView.visibility = View.VISIBLE

        val leftUserModel = statusModel.userList[0]
        val rightUserModel = statusModel.userList[1]
        Glide.with(context)
            .load(leftUserModel.avatar)
            .into(pkLayoutBinding.leftAvatarIv)
        Glide.with(context)
            .load(rightUserModel.avatar)
            .into(pkLayoutBinding.rightAvatarIv)
        pkLayoutBinding.leftUsernameTv.text = leftUserModel.name
        pkLayoutBinding.rightUsernameTv.text = rightUserModel.name

        // The bar starts from the model's counts. leftVoteCount and rightVoteCount start from them
        // too, until changePKVoteCount updates them.
        leftVoteCount = leftUserModel.voteCount
        rightVoteCount = rightUserModel.voteCount
        pkLayoutBinding.pkView.setPKData(leftUserModel.voteCount, rightUserModel.voteCount)
        // 如果当前用户是PK的一方，则全部禁用
        if (TextUtils.equals(routerListener.getLiveRoom()?.getCurrentUser()?.number, leftUserModel.number) || TextUtils.equals(routerListener.getLiveRoom()?.getCurrentUser()?.number, rightUserModel.number)) {
            pkLayoutBinding.leftVoteTv.isSelected = false
            pkLayoutBinding.leftVoteTv.isEnabled = false
            pkLayoutBinding.rightVoteTv.isEnabled = false
            pkLayoutBinding.rightVoteTv.isSelected = false
        } else {
            // 如果某一方已经投过票了，选中当前
            if (TextUtils.equals(statusModel.voteUserNumber, leftUserModel.number)) {
                pkLayoutBinding.leftVoteTv.isSelected = true
                pkLayoutBinding.leftVoteTv.isEnabled = false
                pkLayoutBinding.rightVoteTv.isEnabled = true
                pkLayoutBinding.rightVoteTv.isSelected = false
                pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_voted)
                pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
            }
            if (TextUtils.equals(statusModel.voteUserNumber, rightUserModel.number)) {
                pkLayoutBinding.rightVoteTv.isSelected = true
                pkLayoutBinding.rightVoteTv.isEnabled = false
                pkLayoutBinding.leftVoteTv.isEnabled = true
                pkLayoutBinding.leftVoteTv.isSelected = false
                pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_voted)
                pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
            }
        }

        // Listeners are reassigned each time the vote state is entered so they capture the current
        // user models. The click sends the request, then updates the UI and counts without waiting
        // for a reply. The right button's selected flag must be read before it is cleared so a
        // switched vote is moved. For example, left 3 and right 5 with right selected become 4 and
        // 4.
        pkLayoutBinding.leftVoteTv.setOnClickListener {
            routerListener.getLiveRoom()?.toolBoxVM?.requestPKVote(leftUserModel.number)
            pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_voted)
            pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
            pkLayoutBinding.leftVoteTv.isSelected = true
            pkLayoutBinding.leftVoteTv.isEnabled = false
            if (pkLayoutBinding.rightVoteTv.isSelected) {
                rightVoteCount--
            }
            pkLayoutBinding.rightVoteTv.isEnabled = true
            pkLayoutBinding.rightVoteTv.isSelected = false
            leftVoteCount++
            pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        // Mirror of the left click. Switching from left 4, right 4 with left selected gives 3 and
        // 5.
        pkLayoutBinding.rightVoteTv.setOnClickListener {
            routerListener.getLiveRoom()?.toolBoxVM?.requestPKVote(rightUserModel.number)
            pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_voted)
            pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
            pkLayoutBinding.rightVoteTv.isSelected = true
            pkLayoutBinding.rightVoteTv.isEnabled = false
            if (pkLayoutBinding.leftVoteTv.isSelected) {
                leftVoteCount--
            }
            pkLayoutBinding.leftVoteTv.isEnabled = true
            pkLayoutBinding.leftVoteTv.isSelected = false
            rightVoteCount++
            pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 恢复PK布局状态
     */
    private fun resetPKLayoutStatus() {
        // Detaching whichever layout is showing lets the same lazily inflated views be added again
        // by the next state. The rest returns both buttons to the unvoted, enabled and visible
        // defaults.
        rootBinding.windowContainer.removeAllViews()
        RxUtils.dispose(disposableOfTimer)
        pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
        pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
        pkLayoutBinding.rightVoteTv.isSelected = false
        pkLayoutBinding.leftVoteTv.isSelected = false
        pkLayoutBinding.rightVoteTv.isEnabled = true
        pkLayoutBinding.leftVoteTv.isEnabled = true
        pkLayoutBinding.leftVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.rightVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.pkView.visibility = View.VISIBLE
    }

    /**
     * interval emits 0 after one second, then 1, 2 and so on, and the title shows remainTime minus
     * the tick. With remainTime 3, ticks 0 to 3 show 3, 2, 1 and 0, and the last tick disposes the
     * timer.
     */
    private fun startTimer(remainTime: Long) {
        RxUtils.dispose(disposableOfTimer)
        disposableOfTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_countdown, remainTime - aLong)
                if (aLong >= remainTime) {
                    // The subscription disposes itself. disposableOfTimer already holds it,
                    // because the assignment completes before the first delayed tick.
                    RxUtils.dispose(disposableOfTimer)
                }
            }
    }
}

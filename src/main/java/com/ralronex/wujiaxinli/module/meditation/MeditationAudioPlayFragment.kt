/*
 * Drives the meditation audio player screen: it binds the layout's controls, sends their taps to
 * MusicEngine.coursePlayer and redraws itself from each PlayerUiState the engine pushes. initView
 * must run before any state arrives, because it assigns the lateinit views and registers two
 * MeditationPlaybackListener instances. One is registered as a state listener; the other is
 * wrapped in a MusicCompletionForwarder and added to the player. updatePlayerState keeps cached
 * flags, so icons, texts and animations change only when the matching state really changes.
 * afterViewInit takes the activity-scoped MeditationCourseDetailViewModel, whose cached fields
 * decide which of the clock, course and buy panels show and feed the family-circle calls;
 * onDestroy undoes the registrations and ends the animators.
 */
package com.ralronex.wujiaxinli.module.meditation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.baselib.widget.seekbar.SignSeekBar
import com.ralronex.common.config.GoodsEntranceManager
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.utils.ToastUtil
import com.ralronex.player.model.AudioItem
import com.ralronex.player.model.PlayMode
import com.ralronex.player.model.PlayerUiState
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.commonlib.utils.DateTimeUtil
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils
import com.ralronex.wujiaxinli.commonlib.utils.ViewUtils
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean
import com.ralronex.wujiaxinli.module.meditation.dialog.ChapterListDialogFragment
import com.ralronex.wujiaxinli.module.meditation.dialog.SpeedAdjustDialogFragment
import com.ralronex.wujiaxinli.module.meditation.model.MusicCompletionForwarder
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * 功能描述: 冥想音频播放页面
 *
 *
 */
class MeditationAudioPlayFragment : NewBaseFragment<IPresenter>(), View.OnClickListener {
    /**
     * The last playing-or-buffering value drawn; updatePlayerState compares against it so the play
     * icon and animators switch only on a change.
     */
    var isPlaying = false
    /**
     * True while the user drags the seek bar; updatePlayerState then leaves the position text and
     * progress alone so engine updates do not fight the drag.
     */
    var isSeeking = false
    /**
     * 1 when single loop mode was last drawn, 0 otherwise. Because it starts at 0, a first state
     * that is not in single loop draws nothing, and the layout's own mode icon and text stay.
     */
    var singleLoopFlag = 0
    /**
     * Set when a state with an error message first shows a toast, and cleared by the next state
     * without one, so consecutive error states toast only once.
     */
    var errorShown = false
    /**
     * The speed handed to the speed dialog; it is refreshed from the player on each tap of the
     * speed text and updated whenever the dialog reports a new speed.
     */
    var playbackSpeed = 1.0f
    /**
     * After recreation these are picked up from the child fragment manager by tag in initView,
     * otherwise they are built there; the speed dialog is also rebuilt on every tap.
     */
    var speedAdjustDialog: SpeedAdjustDialogFragment? = null
    var chapterListDialog: ChapterListDialogFragment? = null
    /**
     * 课程信息
     */
    var courseBean: CourseBean? = null

    /**
     * 冥想数据vm
     */
    var courseDetailViewModel: MeditationCourseDetailViewModel? = null

    /**
     * The audio id last drawn. It starts at -1, so the first state with any other id refreshes the
     * chapter texts and runs the circle check.
     */
    var lastPlayingIndex = -1
    /**
     * Built lazily by setupAnimators and reused across state updates, then ended in onDestroy.
     */
    var needleAnimator: ObjectAnimator? = null
    var cdAnimator: ObjectAnimator? = null
    var centerAnimator: ObjectAnimator? = null
    var buyDismissed = false
    /**
     * Assigned in initView; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressSeekBar: SignSeekBar
    lateinit var speedText: TextView
    lateinit var currentPositionText: TextView
    lateinit var totalPositionText: TextView
    lateinit var playModeImage: ImageView
    lateinit var modeDescText: TextView
    lateinit var playImage: ImageView
    lateinit var categoryImage: ImageView
    lateinit var needleImage: ImageView
    lateinit var cdBgImage: ImageView
    lateinit var centerImage: ImageView
    lateinit var buyContainer: View
    lateinit var courseContainer: View
    lateinit var circleClockButton: View

    /**
     * 初始化动画
     */
    fun setupAnimators() {

        // Each animator is built only while null, so repeated calls from updatePlayerState reuse
        // the same objects and keep the paused angle of the disc.
        if (needleAnimator == null) {
            // The needle swings once from -25 to 0 degrees in 200 ms, around the pivot set in
            // initView.
            needleAnimator = ObjectAnimator.ofFloat(needleImage, "rotation", -25f, 0f).apply {
                duration = 200
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }
        }
        if (cdAnimator == null) {
            // Two full turns (720 degrees) every 36 s, repeated forever, which is 20 degrees a
            // second; the center image uses the same spec so both turn in step.
            cdAnimator = ObjectAnimator.ofFloat(cdBgImage, "rotation", 0f, 720f).apply {
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 36_000
            }
        }


        if (centerAnimator == null) {
            centerAnimator = ObjectAnimator.ofFloat(centerImage, "rotation", 0f, 720f).apply {
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 36_000
            }
        }
    }

    /**
     * Two separate instances of the same class, so the state registration and the completion
     * registration can each be removed on their own in onDestroy.
     */
    var stateListener: MeditationPlaybackListener? = null
    var completionListener: MeditationPlaybackListener? = null
    /**
     * Called with every state the engine pushes through stateListener; it returns at once when the
     * fragment is not added.
     */
    fun updatePlayerState(state: PlayerUiState) {
        if (!isAdded || isDetached || currentPositionText == null) return
        val item = state.currentItem
        val audioId = MusicEngine.currentAudioId
        // The chapter texts and the circle check run only when the engine's current audio id
        // differs from the last one drawn.
        if (audioId != lastPlayingIndex) {
            lastPlayingIndex = audioId
            showChapterInfo(item)
            //专辑变化之后检查练习值日历
            checkPublishCircle()
        }
        // Buffering counts as playing, so the pause icon and the spinning disc stay up while data
        // loads.
        val isAudioPlaying = state.isPlaying || state.isBuffering
        if (isAudioPlaying != isPlaying) {
            isPlaying = isAudioPlaying
            playImage.setImageResource(
                if (isAudioPlaying) R.drawable.img_meditation_pause else R.drawable.img_meditation_play
            )
            setupAnimators()
            // On play, the needle drops and the disc and center resume from their paused angle, or
            // start if they never started. On stop, reverse() followed by end() puts the needle
            // straight back to -25 degrees, while the disc and center only pause.
            if (isAudioPlaying && needleImage != null) {
                needleAnimator!!.start()
                when {
                    cdAnimator!!.isPaused -> cdAnimator!!.resume()
                    !cdAnimator!!.isStarted -> cdAnimator!!.start()
                }
                when {
                    centerAnimator!!.isPaused -> centerAnimator!!.resume()
                    !centerAnimator!!.isStarted -> centerAnimator!!.start()
                }
            } else {
                needleAnimator?.reverse()
                needleAnimator?.end()
                cdAnimator?.pause()
                centerAnimator?.pause()
            }
        }
        val currentPosition = state.positionMs
        val totalDuration = state.durationMs
        // A duration of zero or less skips the time and progress update and avoids dividing by
        // zero. For example, position 90 000 of 360 000 ms gives progress 25 and texts formatted
        // from 90 and 360 seconds.
        if (totalDuration > 0) {
            totalPositionText.text = DateTimeUtil.format((totalDuration / 1000).toInt())
            if (!isSeeking) {
                currentPositionText.text = DateTimeUtil.format((currentPosition / 1000).toInt())
                progressSeekBar.setProgress(currentPosition * 100.0f / totalDuration)
            }
        }
        // The play mode is read from the player rather than from state; the icon and text switch
        // only when the mode differs from singleLoopFlag.
        val isSingleLoop = MusicEngine.coursePlayer.getState().playMode == PlayMode.SINGLE_LOOP
        if (isSingleLoop != (singleLoopFlag != 0)) {
            singleLoopFlag = if (isSingleLoop) 1 else 0
            if (isSingleLoop) {
                playModeImage.setImageResource(R.drawable.img_single_cycle)
                modeDescText.text = "单曲循环"
            } else {
                playModeImage.setImageResource(R.drawable.img_list_loop)
                modeDescText.text = "播放1次"
            }
        }
        // An error ends the update before errorShown is cleared; any state without an error
        // message re-arms the toast for the next error.
        if (state.errorMessage != null) {
            if (!errorShown) {
                errorShown = true
                ToastUtil.showToast(0, "播放出错了,请稍候重试！")
            }
            return
        }
        errorShown = false
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_meditation_audio_play, container, false)
    }

    /**
     * Opens the goods web page with a page_source parameter appended to the configured URL. It
     * returns false and does nothing when the entrance is missing, hides physical goods or has no
     * URL.
     */
    fun openGoodsPage(): Boolean {
        val entrance = GoodsEntranceManager.INSTANCE.entrance.value
        if (entrance == null || !entrance.isShowPhysicalGoods || entrance.goodsUrl == null) {
            return false
        }
        val url = Uri.parse(entrance.goodsUrl)
            .buildUpon().appendQueryParameter("page_source", "3").build().toString()
        ARouter.getInstance().build("/wujia/jswebview")
            .withString("url", url).withBoolean("show_title", false).navigation(context)
        return true
    }

    /**
     * Does nothing until an audio id above zero is current. It requires afterViewInit to have set
     * courseDetailViewModel and passes that view model's cached fields to the publish page.
     */
    fun publishToFamilyCircle() {
        val playingAudioId = MusicEngine.currentAudioId
        if (playingAudioId > 0) {
            val context = requireContext()
            val viewModel = courseDetailViewModel!!
            FamilyBCServiceProvider.openPublishCirclePage(
                context,
                viewModel.praiseCountCache,
                playingAudioId,
                viewModel.courseTitle.toInt(),
                viewModel.praiseStatusCache,
                viewModel.lastCommentId,
                CircleType.fromCode(viewModel.commentPageStart)
            )
        }
    }

    /**
     * Binds views and click handlers, restores or creates the dialogs, wires the seek bar and
     * registers the playback listeners. afterViewInit reads courseContainer and buyContainer
     * assigned here, so it must run after this.
     */
    override fun initView(view: View) {
        LoadingDialog.create(context)
        circleClockButton = findView(R.id.circleClockBtn)
        needleImage = findView(R.id.iv_needle) as ImageView
        cdBgImage = findView(R.id.iv_cd_bg) as ImageView
        centerImage = findView(R.id.iv_center_img) as ImageView
        // The needle rotates about a point 10 dp in from its top-left corner, not about its
        // center.
        needleImage.pivotX = DisplayUtils.dpToPx(hostActivity, 10f).toFloat()
        needleImage.pivotY = DisplayUtils.dpToPx(hostActivity, 10f).toFloat()
        chapterTitleText = findView(R.id.tv_chapter_title) as TextView
        chapterDescText = findView(R.id.tv_chapter_desc) as TextView
        coverImage = findView(R.id.iv_img) as ImageView
        titleText = findView(R.id.tv_title) as TextView
        tagText = findView(R.id.tv_tag) as TextView
        descText = findView(R.id.tv_desc) as TextView
        listenNumText = findView(R.id.tv_listen_num) as TextView
        progressSeekBar = findView(R.id.ssb) as SignSeekBar
        currentPositionText = findView(R.id.tv_current_position) as TextView
        totalPositionText = findView(R.id.tv_total_position) as TextView
        speedText = findView(R.id.tv_speed) as TextView
        modeDescText = findView(R.id.tv_mode_desc) as TextView
        prevImage = findView(R.id.iv_pre) as ImageView
        playImage = findView(R.id.iv_play) as ImageView
        playImage.setOnClickListener(this)
        nextImage = findView(R.id.iv_next) as ImageView
        categoryImage = findView(R.id.iv_category) as ImageView
        playModeImage = findView(R.id.iv_play_mode) as ImageView
        prevImage.setOnClickListener(this)
        nextImage.setOnClickListener(this)
        speedText.setOnClickListener(this)
        categoryImage.setOnClickListener(this)
        playModeImage.setOnClickListener(this)
        circleClockButton.setOnClickListener(this)
        findView(R.id.ll_play_mode).setOnClickListener(this)
        // Widens the tap targets of the small previous, next and list icons.
        ViewUtils.expandTouchArea(20, prevImage)
        ViewUtils.expandTouchArea(20, nextImage)
        ViewUtils.expandTouchArea(20, categoryImage)
        courseContainer = findView(R.id.cl_course_container)
        courseContainer.setOnClickListener(this)
        buyContainer = findView(R.id.cl_buy_container)
        buyContainer.setOnClickListener(this)
        // After recreation the child fragment manager still holds any dialog that was shown, so
        // the existing instance is taken by tag instead of stacking a duplicate.
        if (savedState != null) {
            speedAdjustDialog = childFragmentManager.findFragmentByTag(
                "SpeedAdjustDialogFragment"
            ) as SpeedAdjustDialogFragment?
            chapterListDialog = childFragmentManager.findFragmentByTag(
                "ChapterListDialogFragment"
            ) as ChapterListDialogFragment?
        }
        // Built with empty arguments when nothing was restored.
        if (chapterListDialog == null) {
            val bundle = Bundle()
            val fragment = ChapterListDialogFragment()
            fragment.arguments = bundle
            chapterListDialog = fragment
        }
        // Built with the current speed under the key "data"; onClick replaces it with a fresh
        // instance on each tap of the speed text.
        if (speedAdjustDialog == null) {
            val speed = playbackSpeed
            val bundle = Bundle()
            bundle.putFloat("data", speed)
            val fragment = SpeedAdjustDialogFragment()
            fragment.arguments = bundle
            speedAdjustDialog = fragment
        }
        setupAnimators()
        progressSeekBar.setOnProgressChangedListener(object :
            SignSeekBar.OnProgressChangedListener {
            // The seek is applied only on release, by posting VolumeSetRunnable with the
            // percentage onto the play button's message queue.
            override fun onStopTrackingTouch(progress: Float) {
                isSeeking = false
                playImage.post(VolumeSetRunnable(progress))
            }

            override fun onStartTrackingTouch() {
                isSeeking = true
            }

            // While dragging, only the time text follows the thumb: progress 50 on a 600 000 ms
            // track gives 600000 * 50 / 100 / 1000 = 300 seconds.
            override fun onProgressChanged(progress: Float, fromUser: Boolean) {
                isSeeking = fromUser
                if (fromUser) {
                    val remain =
                        (MusicEngine.coursePlayer.getState().durationMs * progress / 100 / 1000).toInt()
                    currentPositionText.text = DateTimeUtil.format(remain)
                }
            }
        })
        stateListener = MeditationPlaybackListener(this)
        completionListener = MeditationPlaybackListener(this)
        MusicEngine.addStateListener(stateListener!!)
        // 每个监听只包装并注册到播放器一次
        val listener = completionListener!!
        // completionListeners maps each listener to its forwarder. A forwarder is created only if
        // this listener has none, and it is added to the player's list only if not already there,
        // so the player never holds it twice.
        val forwarders = MusicEngine.completionListeners
        if (forwarders[listener] == null) {
            val forwarder = MusicCompletionForwarder(listener)
            forwarders[listener] = forwarder
            val playerListeners = MusicEngine.coursePlayer.completionListeners
            if (!playerListeners.contains(forwarder)) {
                playerListeners.add(forwarder)
            }
        }
    }

    /**
     * A null item leaves the previous texts in place; an empty title or subtitle falls back to
     * placeholder text.
     */
    fun showChapterInfo(item: AudioItem?) {
        if (item != null) {
            val subtitle = item.subtitle
            val title = item.title
            chapterTitleText.text = if (TextUtils.isEmpty(title)) "暂无标题" else title
            chapterDescText.text = if (TextUtils.isEmpty(subtitle)) "暂无描述" else subtitle
        }
    }

    /**
     * The view model is scoped to the activity, so this fragment shares it with everything else on
     * that screen.
     */
    override fun afterViewInit() {
        val viewModel = ViewModelProviders.of(requireActivity())[MeditationCourseDetailViewModel::class.java]
        courseDetailViewModel = viewModel
        viewModel.eventLiveData.observe(
            this, MeditationAudioPlayObserver(this, 1)
        )
        val clockImageBg = findView(R.id.meditationClockBg)
        // A positive praiseStatusCache shows the clock background and hides the course card. The
        // buy card shows only if the entrance offers physical goods and buyDismissed is false;
        // otherwise it is INVISIBLE, which keeps its layout space.
        if (viewModel.praiseStatusCache > 0) {
            clockImageBg.visibility = View.VISIBLE
            courseContainer.visibility = View.GONE
            val entrance = GoodsEntranceManager.INSTANCE.entrance.value
            if (entrance != null && entrance.isShowPhysicalGoods && !buyDismissed) {
                buyContainer.visibility = View.VISIBLE
                findView(R.id.tv_go_buy).setOnClickListener(PlayerClickListener(this, 0))
                findView(R.id.tv_close_buy).setOnClickListener(PlayerClickListener(this, 1))
            } else {
                buyContainer.visibility = View.INVISIBLE
            }
        } else {
            // Otherwise the course card shows, and both the clock background and the buy card are
            // GONE and take no space.
            clockImageBg.visibility = View.GONE
            courseContainer.visibility = View.VISIBLE
            buyContainer.visibility = View.GONE
        }
    }

    lateinit var prevImage: ImageView
    lateinit var nextImage: ImageView
    lateinit var coverImage: ImageView
    lateinit var titleText: TextView
    lateinit var tagText: TextView
    lateinit var chapterTitleText: TextView
    lateinit var chapterDescText: TextView
    lateinit var descText: TextView
    lateinit var listenNumText: TextView

    var isInitialized = false
    /**
     * Every tap also goes to CdpAutoTrackHelper after its own action runs.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        // Toggling only tells the player; the new icon and text reach the screen through the next
        // updatePlayerState.
        if (viewId == R.id.iv_play_mode || viewId == R.id.ll_play_mode) MusicEngine.coursePlayer.togglePlayMode() else if (viewId == R.id.iv_category) {
            if (chapterListDialog != null) {
                chapterListDialog!!.show(childFragmentManager, "ChapterListDialogFragment")
            }
        } else if (viewId == R.id.tv_speed) {
            // The speed dialog is rebuilt from the player's current speed each time, so it never
            // opens with a stale value; its callback sets the player's speed.
            playbackSpeed = MusicEngine.coursePlayer.getState().playSpeed
            val speed = playbackSpeed
            val bundle = Bundle()
            bundle.putFloat("data", speed)
            val fragment = SpeedAdjustDialogFragment()
            fragment.arguments = bundle
            speedAdjustDialog = fragment
            fragment.speedChangeListener = object :
                SpeedAdjustDialogFragment.OnSpeedChangListener {
                override fun onSpeedChanged(speed: Float) {
                    playbackSpeed = speed
                    MusicEngine.coursePlayer.setSpeed(speed)
                }
            }
            fragment.show(childFragmentManager, "SpeedAdjustDialogFragment")
        } else if (viewId == R.id.iv_play) {
            // Pauses when playing, otherwise plays or resumes; the icon changes arrive later
            // through the state listener.
            val manager = MusicEngine.coursePlayer
            if (manager.getState().isPlaying) manager.pause() else manager.playOrResume()
        } else if (viewId == R.id.iv_pre) {
            // playPrevious and playNext return false at the ends of the list, and that case shows
            // a toast instead.
            if (!MusicEngine.coursePlayer.playPrevious()) ToastUtil.showToast(
                0, "已经是第一首"
            )
        } else if (viewId == R.id.iv_next) {
            if (!MusicEngine.coursePlayer.playNext()) ToastUtil.showToast(
                0, "已经是最后一首"
            )
        } else if (viewId == R.id.cl_course_container) {
            // The course card opens the course and finishes the host activity; the tap is ignored
            // while courseBean is null.
            if (courseBean != null) {
                ActivityJumpUtils.jumpToCourse(hostActivity, courseBean)
                if (activity != null) activity!!.finish()
            }
        } else if (viewId == R.id.circleClockBtn) {
            publishToFamilyCircle()
        }
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Removes what initView registered: the state listener, then the forwarder taken out of the
     * engine's map and then out of the player's list. The animators are ended so they stop driving
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (stateListener != null) MusicEngine.removeStateListener(
            stateListener!!
        )
        if (completionListener != null) {
            val forwarder = MusicEngine.completionListeners.remove(completionListener!!)
            if (forwarder != null) {
                MusicEngine.coursePlayer.completionListeners.remove(forwarder)
            }
        }
        if (centerAnimator != null) centerAnimator!!.end()
        if (cdAnimator != null) cdAnimator!!.end()
        if (needleAnimator != null) needleAnimator!!.end()
    }

    /**
     * Code 204 hides the circle button, and MeditationPlaybackListener.onCompletion then returns
     * early because it needs that button visible.
     */
    override fun onReceiveMessage(messageEvent: MessageEvent<*>) {
        if (messageEvent.code == 204) {
            circleClockButton.visibility = View.GONE
        }
    }

    /**
     * Checks the circle status again each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        checkPublishCircle()
    }

    /**
     * Runs only with a positive audio id, a loaded view model and a positive praiseStatusCache.
     * When no service is provided, it observes a LiveData holding true instead.
     */
    fun checkPublishCircle() {
        val audioId = MusicEngine.currentAudioId
        val viewModel = courseDetailViewModel
        if (audioId > 0 && viewModel != null && viewModel.praiseStatusCache > 0) {
            val courseTitleValue = viewModel.courseTitle.toInt()
            //调用服务获取是否已打卡
            val hasPublishCircleLiveData =
                FamilyBCServiceProvider.service?.hasPublishCircle(
                    viewModel.praiseStatusCache,
                    courseTitleValue,
                    audioId,
                    viewModel.lastCommentId,
                    viewModel.commentPageStart
                ) ?: MutableLiveData(true)
            // Attaches a new observer on each call, with this fragment as lifecycle owner, so each
            // observer is dropped when the fragment is destroyed.
            hasPublishCircleLiveData.observe(this, MeditationAudioPlayObserver(this, 0))
        }
    }
}

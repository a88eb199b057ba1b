/*
 * Hosts the player overlay: danmaku, gesture detection and notice, the top and bottom control
 * bars, a speed picker, content and tips frames, and a delayed loading view. All of it is inflated
 * during construction, because the init block reads the lazy binding. Gesture callbacks go through
 * the companion helpers: a single tap toggles the bars, a double tap runs the stored play action,
 * level changes show the volume notice, and a seek gesture clamps a target against the progress
 * and duration cached by setProgress. The bars hide themselves through one posted runnable, which
 * showControls and hideControls cancel before they reschedule anything.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.content.res.Configuration
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.weldemex.live.R
import com.weldemex.live.databinding.BjyLayoutRoomTopBinding
import com.weldemex.live.utils.detachFromParent
import kotlin.jvm.functions.Function0

/** 视频播放顶层组合布局（含弹幕、手势、控制条、顶部内容等） */
class RoomTopLayout : ConstraintLayout {
    companion object {
        /**
         * Returns early when the view is already VISIBLE, so repeated showControls calls do not
         * restart the 300 ms alpha animation.
         */
        private fun fadeIn(view: ConstraintLayout) {
            if (view.visibility == View.VISIBLE) {
                return
            }
            view.visibility = View.VISIBLE
            val anim = AlphaAnimation(0f, 1f)
            anim.duration = 300
            view.startAnimation(anim)
        }

        /**
         * Does nothing unless the view is VISIBLE; otherwise starts a 300 ms fade from 1 to 0
         * alpha and sets GONE in the same call.
         */
        private fun fadeOut(view: ConstraintLayout) {
            if (view.visibility != View.VISIBLE) {
                return
            }

            val anim = AlphaAnimation(1f, 0f)
            anim.duration = 300
            view.startAnimation(anim)
            view.visibility = View.GONE
        }

        /**
         * Inflates the room layout into this view and checks twelve children in a fixed order; id
         * tracks the last lookup, so the exception names the first missing child. The speaker list
         * content and its scroll view are only checked for presence and are not passed to the
         * binding.
         */
        private fun bind(view: RoomTopLayout): BjyLayoutRoomTopBinding {
            LayoutInflater.from(view.getContext())
                .inflate(R.layout.bjy_layout_room_top, view)
            var id: Int
            id = R.id.danmaku_view
            val danmakuView = ViewBindings.findChildViewById<SYDanmakuView>(view, id)
            if (danmakuView != null) {
                id = R.id.gesture_discern_view
                val gestureDiscernView = ViewBindings.findChildViewById<GestureDiscernView>(view, id)
                if (gestureDiscernView != null) {
                    id = R.id.gesture_notice_view
                    val gestureNoticeView = ViewBindings.findChildViewById<GestureNoticeView>(view, id)
                    if (gestureNoticeView != null) {
                        id = R.id.main_doc
                        val mainDoc = ViewBindings.findChildViewById<FrameLayout>(view, id)
                        if (mainDoc != null) {
                            id = R.id.room_bottom_bar
                            val roomBottomBar = ViewBindings.findChildViewById<ControllerBottomBar>(view, id)
                            if (roomBottomBar != null) {
                                id = R.id.room_speed_controller
                                val roomSpeedController =
                                    ViewBindings.findChildViewById<ControllerSpeedView>(view, id)
                                if (roomSpeedController != null) {
                                    id = R.id.room_top_bar
                                    val roomTopBar = ViewBindings.findChildViewById<ControllerTopBar>(view, id)
                                    if (roomTopBar != null) {
                                        id = R.id.room_top_speaker_list_content
                                        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                            id = R.id.room_top_speaker_list_scroll_view
                                            if (ViewBindings.findChildViewById<NestedScrollView>(view, id) != null) {
                                                id = R.id.room_top_tips_container
                                                val roomTopTipsContainer =
                                                    ViewBindings.findChildViewById<FrameLayout>(view, id)
                                                if (roomTopTipsContainer != null) {
                                                    id = R.id.room_unstart_view
                                                    val roomUnstartView =
                                                        ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                                    if (roomUnstartView != null) {
                                                        id = R.id.room_video_loading
                                                        val roomVideoLoading =
                                                            ViewBindings.findChildViewById<LayoutLoadingView>(
                                                                view,
                                                                id
                                                            )
                                                        if (roomVideoLoading != null) {
                                                            return BjyLayoutRoomTopBinding(
                                                                view,
                                                                danmakuView,
                                                                gestureDiscernView,
                                                                gestureNoticeView,
                                                                mainDoc,
                                                                roomBottomBar,
                                                                roomSpeedController,
                                                                roomTopBar,
                                                                roomTopTipsContainer,
                                                                roomUnstartView,
                                                                roomVideoLoading,
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val missingId = view.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        /**
         * Flips the flag before acting on it. onAttachedToWindow sets it true, so the first single
         * tap hides the bars and the next one shows them for 5000 ms.
         */
        private fun toggleControls(view: RoomTopLayout) {
            view.controlsVisible = !view.controlsVisible
            if (view.controlsVisible) {
                view.showControls(5000L)
            } else {
                view.hideControls()
            }
        }

        private fun showSpeedView(view: RoomTopLayout) {
            view.binding.controllerSpeedView.visibility = View.VISIBLE
        }

        /**
         * Reports the speed, closes the picker and writes speed.toString() into the top bar, so
         * 1.5f shows as 1.5 and 1f as 1.0.
         */
        private fun applySpeed(view: RoomTopLayout, speed: Float) {
            view.onSpeedChangeListener?.invoke(speed)
            view.binding.controllerSpeedView.visibility = View.GONE
            view.binding.controllerTopBar.setSpeedText(speed.toString())
        }

        private fun showVolumeNotice(view: RoomTopLayout, level: Int, isAudio: Boolean) {
            view.binding.gestureNoticeView.showVolume(level, isAudio)
        }

        /**
         * Clamps the cached progress plus the gesture offset to 0..duration. For example, progress
         * 100 with offset 30 and duration 120 gives 130, clamped to 120, and an offset of -150
         * gives 0. The notice is shown on every call, with the rewind icon when seconds is
         * negative; the bar update and onSeekListener run only when fromUser is true.
         */
        private fun seekBy(view: RoomTopLayout, seconds: Int, fromUser: Boolean) {
            val total = view.duration
            // With no positive duration there is nothing to clamp against, so no notice is shown
            // and no seek happens.
            if (total <= 0) {
                return
            }
            val target = (view.currentProgress + seconds).coerceIn(0, total)
            view.binding.gestureNoticeView.showProgress(
                target,
                view.duration,
                seconds < 0,
            )
            if (!fromUser) {
                return
            }
            view.setProgress(target, view.duration)
            view.onSeekListener?.invoke(target)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set true on attach, flipped by toggleControls and cleared by hideControls.
     */
    private var controlsVisible: Boolean = false
    var classStatus: Boolean = false
        set(value) {
            // true hides ivImage and false shows it.
            val visible = if (value) View.GONE else View.VISIBLE
            binding.ivImage.visibility = visible
            // Stored before showControls runs, because showControls reads classStatus to decide
            // whether the bottom bar fades in.
            field = value
            showControls(5000L)
        }

    /**
     * Stored by setPlaybackListeners or setVideoControllerListener. seekBy calls it with the
     * clamped target of a user seek gesture.
     */
    private var onSeekListener: ((Int) -> Unit)? = null
    private var onSpeedChangeListener: ((Float) -> Unit)? = null
    /**
     * Run on a double tap; it stays null, and a double tap does nothing, until a listener setter
     * stores the play action.
     */
    private var videoController: (() -> Unit)? = null
    /**
     * Cached by setProgress; seekBy reads it as the base of a gesture seek, and duration as its
     * upper bound.
     */
    private var currentProgress: Int = 0
    private var duration: Int = 0

    /**
     * Declared before init so the lazy delegate exists when init reads it; that first read
     * inflates the layout.
     */
    private val binding: BjyLayoutRoomTopBinding by lazy { bind(this) }

    val controllerBottomBar: ControllerBottomBar
        get() = binding.controllerBottomBar

    /**
     * Wires the child callbacks to this view. This block must not touch hideControlsRunnable,
     * which is declared after it and is still null while it runs.
     */
    init {
        binding.controllerTopBar.setDanmuSwitcherOnCheckedListener { isChecked ->
            setDanmuVisible(isChecked)
        }
        binding.controllerTopBar.setShowSpeedListener {
            showSpeedView(this)
        }
        binding.controllerSpeedView.setSpeedSelectListener { speed ->
            applySpeed(this, speed)
        }
        binding.gestureDiscernView.onSingleTapListener =
            { toggleControls(this) }
        binding.gestureDiscernView.onDoubleTapListener =
            { videoController?.invoke() }
        binding.gestureDiscernView.onLevelChanged =
            { level, isAudio -> showVolumeNotice(this, level, isAudio) }
        binding.gestureDiscernView.onSeekChanged =
            { seconds, fromUser -> seekBy(this, seconds, fromUser) }
    }

    /**
     * A single instance, so removeCallbacks in showControls, hideControls and onDetachedFromWindow
     * cancels the pending hide.
     */
    private val hideControlsRunnable: Runnable = Runnable { hideControls() }

    fun setDanmuText(text: SpannableStringBuilder) {
        binding.danmakuView.addDanmaku(text)
    }

    /**
     * Removes any earlier content. The view is detached first because addView throws if the child
     * already has a parent.
     */
    fun setContentView(view: View) {
        val frame = binding.topFrame
        frame.removeAllViews()
        view.detachFromParent()
        frame.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Replaces any earlier tips view. tipsView must have no parent, because it is not detached
     * first and addView throws for a child that already has one.
     */
    fun setTipsView(tipsView: TextView, layoutParams: ViewGroup.LayoutParams) {
        val frame = binding.bottomFrame
        frame.removeAllViews()
        frame.addView(tipsView, layoutParams)
    }

    /**
     * The loading view appears only if loading lasts more than 1000 ms. true posts the view's
     * showRunnable; false cancels it and hides the view, so a load that ends within a second never
     * shows the view.
     */
    fun setLoading(isLoading: Boolean) {
        val view = binding.loadingView
        val showRunnable = view.showRunnable

        if (isLoading) {
            view.postDelayed(showRunnable, 1000)
        } else {
            view.removeCallbacks(showRunnable)
            view.visibility = View.GONE
        }
    }

    fun isDanmuShown(): Boolean {
        // View.isShown, so this is also false when an ancestor is not visible or the view is not
        // attached to a window.
        return binding.danmakuView.isShown()
    }

    /**
     * The top bar fades out only when classStatus is true, while the bottom bar always does.
     * Removing the runnable stops a pending hide from running again.
     */
    fun hideControls() {
        if (classStatus) {
            fadeOut(binding.controllerTopBar)
        }
        fadeOut(binding.controllerBottomBar)
        controlsVisible = false
        removeCallbacks(hideControlsRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts with the bars shown and the flag set to match, so the 5000 ms auto-hide begins on
        // attach.
        controlsVisible = true
        showControls(5000)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In portrait, danmaku is always hidden; in landscape it follows the current state of the
        // top bar's danmu switch.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setDanmuVisible(false)
        } else {
            setDanmuVisible(
                binding.controllerTopBar.binding.danmuSwitcher.isChecked()
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending hide so it cannot run after the view is detached.
        removeCallbacks(hideControlsRunnable)
    }

    /**
     * Sets the back listener without the orientation check that setTopBarListeners adds, plus the
     * bottom bar's fullscreen and change-video listeners.
     */
    fun setControlListeners(
        backListener: () -> Unit,
        fullscreenListener: () -> Unit,
        changeVideoListener: () -> Unit
    ) {
        binding.controllerTopBar.setOnBackListener { backListener() }
        binding.controllerBottomBar.setFullScreenListener { fullscreenListener() }
        binding.controllerBottomBar.setChangeVideoListener { changeVideoListener() }
    }

    /**
     * The top bar's back leaves fullscreen (landscape) through exitFullscreenListener and otherwise
     * closes the page; the bottom bar's fullscreen button runs fullscreenListener.
     */
    fun setTopBarListeners(
        exitFullscreenListener: () -> Unit,
        closeListener: () -> Unit,
        fullscreenListener: () -> Unit
    ) {
        binding.controllerTopBar.setOnBackListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                exitFullscreenListener()
            } else {
                closeListener()
            }
        }
        binding.controllerBottomBar.setFullScreenListener { fullscreenListener() }
    }

    /**
     * The play button and a double tap run playAction; a drag of the progress bar reports its start
     * and end position, and a seek gesture its target, through the dragging listeners.
     */
    fun setPlaybackListeners(
        playAction: () -> Unit,
        stopDragging: (Int) -> Unit,
        startDragging: (Int) -> Unit,
    ) {
        // Only stopDragging is stored as onSeekListener, so gesture seeks report their target
        // through it as well; startDragging is called only from the seek bar.
        videoController = playAction
        onSeekListener = stopDragging
        binding.controllerBottomBar.setVideoControllerListener(
            playAction,
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // A negative delay shows the bars without posting a hide, so they stay up for
                    // the whole drag; releasing the bar restarts the 5000 ms timer.
                    showControls(-1)
                    startDragging(seekBar.progress)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    showControls(5000)
                    stopDragging(seekBar.progress)
                }
            }
        )
    }

    /**
     * Like setPlaybackListeners, but it also stores the listener that applySpeed calls, and the
     * seek bar reports only its release position.
     */
    fun setVideoControllerListener(
        playAction: () -> Unit,
        onSeekListener: (Int) -> Unit,
        onSpeedChangeListener: (Float) -> Unit,
    ) {
        videoController = playAction
        this.onSeekListener = onSeekListener
        this.onSpeedChangeListener = onSpeedChangeListener
        binding.controllerBottomBar.setVideoControllerListener(
            playAction,
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {}

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    showControls(-1)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    showControls(5000)
                    val targetProgress = seekBar.getProgress()
                    onSeekListener(targetProgress)
                }
            }
        )
    }

    /**
     * The top bar always fades in, and the bottom bar only when classStatus is true. Any pending
     * hide is cancelled, and a delay of 0 or more posts a new one: showControls(5000) hides the
     * bars after five seconds, while showControls(-1) keeps them until hideControls runs.
     */
    fun showControls(delay: Long) {
        fadeIn(binding.controllerTopBar)
        if (classStatus) {
            fadeIn(binding.controllerBottomBar)
        }
        removeCallbacks(hideControlsRunnable)
        if (delay >= 0L) {
            postDelayed(hideControlsRunnable, delay)
        }
    }

    fun setDanmuVisible(isVisible: Boolean) {
        // view and danmakuView are the same child; visibility starts as GONE and becomes VISIBLE
        // only in the true branch.
        val view: View = binding.danmakuView
        val danmakuView = binding.danmakuView
        var visibility = View.GONE
        if (isVisible) {
            // 恢复弹幕显示并通知绘制线程
            danmakuView.f0 = true
            danmakuView.s0 = false
            // When a0 exists and its l flag is false, l is set and any queued messages 8 and 9 are
            // removed before a new message 8 is sent. Later calls find l already set and send
            // nothing.
            if (danmakuView.a0 != null) {
                val drawHandler = danmakuView.a0
                if (!drawHandler.l) {
                    drawHandler.l = true
                    drawHandler.removeMessages(8)
                    drawHandler.removeMessages(9)
                    drawHandler.obtainMessage(8, null).sendToTarget()
                }
            }
            visibility = View.VISIBLE
        } else {
            // 隐藏弹幕
            danmakuView.f0 = false
            if (danmakuView.a0 != null) {
                danmakuView.a0.c()
            }
        }
        view.visibility = visibility
    }

    fun setDownloadBtnVisibility(visibility: Int) {
        binding.controllerTopBar.setDownloadBtnVisibility(visibility)
    }

    fun setIsLiveRoom(isLiveRoom: Boolean) {
        binding.controllerTopBar.setIsLiveRoom(isLiveRoom)
        binding.controllerBottomBar.setIsLiveRoom(isLiveRoom)
        // Leaving live mode always hides ivImage; entering it leaves ivImage as it is, for the
        // classStatus setter to control.
        if (!isLiveRoom) {
            binding.ivImage.visibility = View.GONE
        }
    }

    fun setTitle(title: String) {
        binding.controllerTopBar.setTitle(title)
    }

    fun setVideoDownloadListener(clickListener: (() -> Unit)?) {
        binding.controllerTopBar.setDownloadListener(clickListener)
    }

    fun setPlayButtonSelected(isSelected: Boolean) {
        binding.controllerBottomBar.setPlayButtonSelected(isSelected)
    }

    fun setProgress(progress: Int, duration: Int) {
        // Both values are cached for seekBy, so gesture seeks use whatever was passed here last.
        currentProgress = progress
        this.duration = duration
        binding.controllerBottomBar.updateProgress(progress, duration)
    }
}

/*
 * Shared base for live and playback room screens. onCreate reads the lesson and room parameters
 * from the intent, gets or creates one RoomSdkManager per activity in a shared cache, inflates the
 * layout, then calls initView and the subclass's observeViewModel. The courseware and video views
 * come lazily from whichever view model the manager holds, and they swap between the main top
 * layout and the small draggable window. Fullscreen toggling forces the orientation, and
 * onConfigurationChanged re-lays out both areas for the new orientation. Dialogs go through
 * showDialogFragment, which keys them by class name and shows them only while the activity is
 * resumed; onDestroy removes the manager from the cache and releases its view model.
 */
package com.weldemex.live

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.weldemex.commonlib.view.dialog.SureTitleDialog
import com.weldemex.live.chat.ChatMessageFragment
import com.weldemex.live.databinding.ActivityBjyRoomBinding
import com.weldemex.live.models.LessonParam
import com.weldemex.live.models.RoomParam
import com.weldemex.live.utils.dpToPx
import com.weldemex.live.utils.prepareView
import com.weldemex.live.viewmodel.RoomSdkManager
import com.weldemex.live.viewmodel.base.AbsChatViewModel
import com.weldemex.live.widgets.SpeakerView
import com.ralronex.common.activity.EdgeToEdgeActivity

abstract class RoomBaseActivity : EdgeToEdgeActivity() {

    /**
     * Read in onCreate before the RoomSdkManager is built, and in initView for the top layout.
     */
    abstract val isLiveRoom: Boolean

    /**
     * Set only when the intent carries ARG_ROOM_ENTER_PARAM; onCreate reads it right after, so a
     * missing extra throws UninitializedPropertyAccessException there.
     */
    lateinit var roomParam: RoomParam
    lateinit var lessonParam: LessonParam
    /**
     * Taken from RoomSdkManager.instanceCache in onCreate; the lazy views and view models below
     * depend on it.
     */
    lateinit var roomSdkManager: RoomSdkManager

    /**
     * Flipped only by toggleFullscreen; back presses and the top bar's first handler read it to
     * leave fullscreen.
     */
    var isFullscreen = false

    /**
     * Inflated on first access; onCreate sets its root as the content view.
     */
    val binding by lazy { ActivityBjyRoomBinding.inflate(layoutInflater) }

    val chatViewModel: AbsChatViewModel by lazy {
        roomSdkManager.chatViewModel!!
    }

    /**
     * Starts true and follows onPause/onResume; showDialogFragment refuses to show a dialog while
     * it is false.
     */
    private var isActivityResumed = true

    /**
     * Each call flips the mode. Entering locks landscape and hides the system bars, which a swipe
     * reveals transiently; leaving locks portrait and shows them again.
     */
    fun toggleFullscreen() {
        isFullscreen = !isFullscreen
        if (isFullscreen) {
            // 进入全屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            WindowCompat.getInsetsController(window, window.decorView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // 退出全屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            WindowCompat.getInsetsController(window, window.decorView).apply {
                show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    /**
     * True while the courseware view sits in the top layout and the video view in the small
     * window; toggleCourseware flips it.
     */
    private var isCoursewareMain = true

    /**
     * Created on first use; onCreate shows it on a fresh start, and PlaybackActivity shows it
     * before a download.
     */
    val loadDialog by lazy { LoadDialog.create(this).setMessage("直播加载中") }

    /** The room's courseware (PPT) view, made by its view model. */
    private val secondaryView: View by lazy {
        (roomSdkManager.liveViewModel ?: roomSdkManager.playbackViewModel)!!.getLocalView()!!
    }

    /** The room's video view, made by its view model. */
    private val speakerView: View by lazy {
        (roomSdkManager.liveViewModel ?: roomSdkManager.playbackViewModel)!!.getRemoteView()!!
    }

    /**
     * Subclasses call super first. The courseware view goes to the top layout, and the video view
     * fills the small window at index 0, below its other children; a double-click swaps them.
     */
    open fun initView() {
        binding.topLayout.setIsLiveRoom(isLiveRoom)
        binding.titleText.text = lessonParam.title
        binding.topLayout.setTitle(lessonParam.title)
        binding.topLayout.setContentView(secondaryView)
        speakerView.prepareView()
        binding.subCoursewareLayout.addView(speakerView, 0, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        binding.subCoursewareLayout.doubleClickListener = { toggleCourseware() }
        // The first handler only leaves fullscreen and never enters it, the second finishes the
        // activity, and the third toggles fullscreen.
        binding.topLayout.setTopBarListeners(
            { if (isFullscreen) toggleFullscreen() },
            { finish() },
            { toggleFullscreen() }
        )
    }

    /**
     * From the start state, the first call puts the video in the top layout and the courseware in
     * the small window, and disables chat; the second call restores both and re-enables chat.
     */
    fun toggleCourseware() {
        isCoursewareMain = !isCoursewareMain

        // The view headed for the small window; prepareView runs on it before it is added at index
        // 0.
        val newHolder = if (isCoursewareMain) speakerView else secondaryView

        // 设置新的
        val enableChat = isCoursewareMain
        binding.topLayout.setContentView(if (isCoursewareMain) secondaryView else speakerView)
        newHolder.prepareView()
        binding.subCoursewareLayout.addView(newHolder, 0, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Chat stays enabled only while the courseware is the main view.
        if (roomSdkManager.isLive) {
            roomSdkManager.liveViewModel?.setChatEnabled(enableChat)
        } else {
            roomSdkManager.playbackViewModel?.setChatEnabled(enableChat)
        }
    }

    // 按上课状态显示或隐藏小窗
    fun updateClassStatus(isClassBegin:Boolean) {
        // Before class begins the small window is GONE rather than invisible, so it takes no
        // layout space.
        binding.topLayout.classStatus = isClassBegin
        binding.subCoursewareLayout.setVisibility(if (isClassBegin) View.VISIBLE else View.GONE)
    }

    override fun onBackPressed() {
        // Back first leaves fullscreen; only a second press reaches the default behaviour.
        if (isFullscreen) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every orientation other than portrait, such as landscape, takes the else branches below.
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT

        // 1. 调整视频容器高度
        (binding.topLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // In portrait, height 0 with ratio 16:9 lets the width set the height, so 360dp wide
            // gives about 202dp tall; in landscape the layout fills the parent.
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            if (isPortrait) {
                height = 0
                dimensionRatio = "16:9"
            } else {
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
                dimensionRatio = null
            }
        }.let { binding.topLayout.layoutParams = it }

        // Dragging works only in landscape; translation is reset so a window dragged earlier
        // returns to its constrained place.
        binding.subCoursewareLayout.dragEnabled = !isPortrait
        binding.subCoursewareLayout.translationY = 0f
        binding.subCoursewareLayout.translationX = 0f

        // 2. 调整画中画位置
        (binding.subCoursewareLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // -1 clears the other top constraint: in portrait the window sits just below
            // topLayout, and in landscape it sits 50dp from the parent's top.
            if (isPortrait) {
                topToBottom = binding.topLayout.id
                topToTop = -1
                topMargin = 0
            } else {
                topToBottom = -1
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 50.dpToPx()
            }
        }.let { binding.subCoursewareLayout.layoutParams = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Colour stops fall at 0, 1/3, 2/3 and 1: solid black over the top third, a black-to-white
        // blend in the middle third, and white at the bottom.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.BLACK, Color.BLACK, Color.WHITE, Color.WHITE)
        )
        window.setBackgroundDrawable(drawable)
        // 恢复场景下，移除已被系统重新附加的 ChatMessageFragment
        if (savedInstanceState != null) {
            // On restore, ChatMessageFragment instances that the system re-attached are removed
            // before initView runs.
            supportFragmentManager.fragments
                ?.filterIsInstance<ChatMessageFragment>()
                ?.forEach { frag ->
                    supportFragmentManager.beginTransaction().remove(frag).commitAllowingStateLoss()
                }
        }
        intent.getSerializableExtra(ARG_ROOM_ENTER_PARAM)?.let {
            roomParam = it as RoomParam
        }

        // This extra is required; if it is missing, the non-null cast throws.
        lessonParam = intent.getSerializableExtra(ARG_LESSON_PARAM) as LessonParam

        // 每个页面复用同一个 RoomSdkManager
        val isLive = isLiveRoom
        val lesson = lessonParam
        val room = roomParam
        // Keyed by this activity instance: an existing entry is reused, otherwise a new manager is
        // created; onDestroy removes it.
        val cache = RoomSdkManager.instanceCache
        if (cache[this] == null) {
            cache[this] = RoomSdkManager(this, isLive, lesson, room)
        }
        roomSdkManager = cache[this]!!

        // The content is set before initView, which reads binding views, and before
        // observeViewModel.
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
        observeViewModel()
        // A restored instance still runs the setup above, then finishes at once without clearing
        // state or showing the load dialog.
        if (savedInstanceState != null) {
            // 从已保存状态恢复时直接关闭页面
            finish()
            return
        }

        // On a fresh start, the matching view model's state is cleared and the load dialog is
        // shown.
        if (roomSdkManager.isLive) roomSdkManager.liveViewModel?.clearState()
        else roomSdkManager.playbackViewModel?.clearState()
        loadDialog.show()
    }

    abstract fun observeViewModel()

    override fun onDestroy() {
        super.onDestroy()
        // remove returns null on a second call, so release runs at most once per activity
        // instance.
        val manager = RoomSdkManager.instanceCache.remove(this)
        if (manager != null) {
            Log.e("baijiayun-live", "destroyRoom")
            if (manager.isLive) manager.liveViewModel?.release()
            else manager.playbackViewModel?.release()
        }
    }

    override fun onPause() {
        super.onPause()
        isActivityResumed = false
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
    }

    /**
     * 安全显示 DialogFragment，避免在 Activity 已经进入暂停状态后调用导致的异常。
     */
    fun showDialogFragment(dialog: DialogFragment): Boolean {
        // Returns false without touching fragments once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return false

        // The tag is the dialog's class name, so any earlier dialog of the same class is dismissed
        // before the new one is shown.
        val tag = dialog.javaClass.simpleName

        // 避免重复
        val exists = supportFragmentManager.findFragmentByTag(tag)
        if (exists is DialogFragment) {
            exists.dismissAllowingStateLoss()
        }

        // 未处于 Resumed 状态时不显示
        if (!isActivityResumed) {
            return false
        }

        return try {
            dialog.show(supportFragmentManager, tag)
            // Runs the show transaction now so the dialog can be found by tag immediately; any
            // exception is printed and reported as false.
            supportFragmentManager.executePendingTransactions()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun appearanceLightStatusBars(): Boolean = false

    /**
     * An empty cancel text hides the cancel button. Both buttons dismiss the dialog before running
     * their callback, and neither back nor an outside tap can close it. The dialog is returned
     * even when showDialogFragment declined to show it.
     */
    fun showTwoBtnDialog(
        content: String,
        sureCallBack: (() -> Unit)? = null,
        confirmBtnText: String = getString(R.string.live_dialog_confirm),
        cancel: String = getString(R.string.live_dialog_cancel),
        cancelCallBack: (() -> Unit)? = null,
    ): SureTitleDialog {
        val dialog = SureTitleDialog().apply {
            title = ""
            sureText = confirmBtnText
            this.content = content

            callBack = object : SureTitleDialog.CallBack {
                override fun onSure(dialog: SureTitleDialog, view: View) {
                    this@apply.dismissAllowingStateLoss()
                    sureCallBack?.invoke()
                }

                override fun onCancel(dialog: SureTitleDialog, view: View) {
                    dialog.dismissAllowingStateLoss()
                    cancelCallBack?.invoke()
                }
            }

            if (cancel.isNullOrEmpty()) {
                hideCancel = true
            } else {
                sureText = confirmBtnText
                cancelText = cancel
            }
            isCancelable = false              // 禁用返回键关闭
            isCanceledOnTouchOutside = false      // 禁用触摸外部关闭
        }

        showDialogFragment(dialog)
        return dialog
    }

    /**
     * A message with a confirm button and, when extraButtonText is given, a second button that
     * runs onExtraButton.
     */
    fun showConfirmDialog(
        message: String?,
        onConfirm: Function0<*>? = null,
        extraButtonText: String? = null,
        onExtraButton: Function0<*>? = null,
    ) {
        // A null extraButtonText reaches showDialog as a null cancel, which hides the second
        // button; a null message becomes an empty string.
        showDialog(message ?: "", { onConfirm?.invoke() }, cancel = extraButtonText, cancelCallBack = { onExtraButton?.invoke() })
    }

    /** A message with confirm and cancel buttons; the dialog is returned. */
    fun showTwoButtonDialog(message: String, onConfirm: Function0<*>? = null, onCancel: Function0<*>? = null): SureTitleDialog {
        // Uses the default cancel text, so both buttons always show.
        return showTwoBtnDialog(message, { onConfirm?.invoke() }, cancelCallBack = { onCancel?.invoke() })
    }

    /**
     * Same setup as showTwoBtnDialog, but cancel defaults to null, so only the confirm button
     * shows unless cancel text is passed; nothing is returned.
     */
    fun showDialog(
        msg: String,
        sureCallBack: (() -> Unit)? = null,
        confirmBtnText: String = getString(R.string.live_dialog_confirm),
        cancel: String? = null,
        cancelCallBack: (() -> Unit)? = null,
    ) {
        SureTitleDialog().apply {
            title = ""
            sureText = confirmBtnText
            this.content = msg
            callBack = object : SureTitleDialog.CallBack {
                override fun onSure(dialog: SureTitleDialog, view: View) {
                    this@apply.dismissAllowingStateLoss()
                    sureCallBack?.invoke()
                }

                override fun onCancel(dialog: SureTitleDialog, view: View) {
                    dialog.dismissAllowingStateLoss()
                    cancelCallBack?.invoke()
                }
            }
            if (!cancel.isNullOrEmpty()) {
                sureText = confirmBtnText
                cancelText = cancel
            } else {
                hideCancel = true
            }
            isCancelable = false // 禁用返回键关闭
            isCanceledOnTouchOutside = false // 禁用触摸外部关闭
            showDialogFragment(this)
        }
    }

    companion object {
        /**
         * Intent extra keys read in onCreate; the lesson key is required.
         */
        const val ARG_ROOM_ENTER_PARAM = "arg_room_enter_param"
        const val ARG_LESSON_PARAM = "arg_lesson_param"
    }
}

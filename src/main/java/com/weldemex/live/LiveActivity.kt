/*
 * Runs the live-room screen: it watches the room view model's LiveData, switches between a chat
 * mode and a speaking mode, and drives the apply-to-speak flow. Pressing the apply button asks for
 * microphone and camera access, and onRequestPermissionsResult resumes the flow by request code.
 * The apply path calls requestSpeakApply, and the speaking path calls startSpeaking, which puts
 * the local camera into speakerViews under localSpeakerId. setSpeakStatus always changes the
 * button state and the mode together, and layoutSpeakerViews places every view for the current
 * isPortrait. A separate time check reposts itself on the root view until the live starts or a
 * dialog closes the page.
 */
package com.weldemex.live

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.weldemex.commonlib.view.dialog.NPSCourseTeacherDialog
import com.weldemex.commonlib.view.dialog.SureTitleDialog
import com.weldemex.live.adapter.TabPagerAdapter
import com.weldemex.live.chat.ChatMessageFragment
import com.weldemex.live.chat.input.ChatInputFragment
import com.weldemex.live.speak.SpeakerFragment
import com.weldemex.live.utils.dpToPXInt
import com.weldemex.live.utils.removeFromParent
import com.weldemex.live.viewmodel.base.AbsRoomLiveViewModel
import com.weldemex.live.widgets.SpeakApplyButton
import com.weldemex.live.widgets.SpeakerView
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.network.LearnLogHelper
import com.ralronex.common.network.LearnLogHelper2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveActivity : RoomBaseActivity() {

    var titleDialog: SureTitleDialog? = null
    /**
     * Holds the open answer sheet so that showInteractiveAnswer can dismiss it before it shows a
     * new one.
     */
    var answerSheet: InteractiveAnswerBottomSheet? = null
    /**
     * While false, tryShowNps never shows the survey, so back presses fall through to the default
     * handling.
     */
    var npsEnabled: Boolean = false

    /** When set, the room-closed and kick-out confirmations leave the page open. */
    @JvmField
    var keepRoomOpen = false
    /**
     * Both helpers are created in onCreate and bound to this activity's lifecycle.
     */
    var learnLogHelper: LearnLogHelper? = null
    var learnLogHelper2: LearnLogHelper2? = null

    /** 横幅视图，横竖屏切换时在两个容器之间移动 */
    var bannerView: TextView? = null

    override val isLiveRoom: Boolean get() = true
    /**
     * Both permissions are requested together, and the result handler rechecks each entry of this
     * array before it acts.
     */
    val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    /**
     * Request codes tell onRequestPermissionsResult which flow to resume: this one files a speak
     * request, and speakingRequestCode starts publishing at once.
     */
    val applyRequestCode = 4101
    val speakingRequestCode = 4102
    /**
     * When the keys are sorted in landscape, this key comes before any key whose first character
     * is greater than '0'.
     */
    val localSpeakerId = "0"
    /**
     * Starts as true and is updated in onConfigurationChanged; view creation and layout read it,
     * so it must be set before relayout.
     */
    var isPortrait: Boolean = true

    /**
     * The first access needs roomSdkManager.liveViewModel to be non-null, because `!!` throws
     * otherwise; after that the instance is cached.
     */
    internal val viewModel: AbsRoomLiveViewModel by lazy { roomSdkManager.liveViewModel!! }
    fun getViewModel(): AbsRoomLiveViewModel = viewModel

    /**
     * Created once, lazily, and used as page 1 of the view pager.
     */
    private val chatFragment: ChatMessageFragment by lazy {
        // the live room's chat has its input bar (the replay's says false)
        ChatMessageFragment().apply { arguments = Bundle().apply { putBoolean(ChatMessageFragment.ARG_IS_LIVE_ROOM, true) } }
    }
    /**
     * Page 0 of the view pager; in portrait, layoutSpeakerViews hands it the whole speaker map.
     */
    private val speakerFragment: SpeakerFragment by lazy { SpeakerFragment() }
    val messageSentFragment: ChatInputFragment by lazy { ChatInputFragment() }

    /** 连麦中的视图，key 为用户标识，本地用户为 "0" */
    val speakerViews = ArrayMap<String, SpeakerView>()

    /** 麦克风、摄像头的开关状态 */
    var micCameraState: Pair<Boolean, Boolean> = Pair(true, true)

    /**
     * Posted on binding.root; every repost and onDestroy removes it first, so at most one check is
     * pending.
     */
    val checkTimeRunnable = Runnable {
        checkLiveTime()
    }

    /** 切换麦克风 */
    private val micToggleHandler: (View) -> Unit = {
        micCameraState = Pair(!micCameraState.first, micCameraState.second)
    }

    /** 切换摄像头 */
    private val cameraToggleHandler: (View) -> Unit = {
        micCameraState = Pair(micCameraState.first, !micCameraState.second)
    }

    /**
     * The number passed to handleEvent selects its branch. The loading state and the chat message
     * type go to LiveActivityDispatcher instead.
     */
    override fun observeViewModel() {
        getViewModel().speakInvited.observe(this, handleEvent(2))
        getViewModel().classState.observe(this, handleEvent(13))
        getViewModel().noticeText.observe(this, handleEvent(15))
        getViewModel().handsUpState.observe(this, handleEvent(16))
        getViewModel().micOnState.observe(this, handleEvent(17))
        getViewModel().speakerState.observe(this, handleEvent(18))
        getViewModel().keepScreenOn.observe(this, handleEvent(19))
        getViewModel().orientationState.observe(this, handleEvent(20))
        getViewModel().liveTimeTip.observe(this, handleEvent(21))
        getViewModel().networkState.observe(this, handleEvent(22))
        getViewModel().webExtSetting.observe(this, handleEvent(3))
        getViewModel().courseInfo.observe(this, handleEvent(4))
        getViewModel().lessonPlayAuth.observe(this, handleEvent(5))
        getViewModel().liveStartNotice.observe(this, handleEvent(6))
        getViewModel().onlineCount.observe(this, handleEvent(7))
        getViewModel().lotteryList.observe(this, handleEvent(8))
        getViewModel().cursorEnabled.observe(this, handleEvent(9))
        getViewModel().shareScreenState.observe(this, handleEvent(10))
        getViewModel().progressVisible.observe(this, handleEvent(11))
        getViewModel().classEnded.observe(this, handleEvent(12))
        getViewModel().answerActive.observe(this, handleEvent(14))
        // the entered room closes the loading dialog; a tap on the chat bar opens the input (0 text, 1 emoji)
        getViewModel().loadingState.observe(this) { LiveActivityDispatcher(this, 13)(it as? Int) }
        chatViewModel.messageType.observe(this) { LiveActivityDispatcher(this, 6)(it) }
    }

    /**
     * Each call returns a new observer that captures source. Each branch casts the untyped value
     * and returns without acting when the value is null or of another type.
     */
    private fun handleEvent(source: Int): Observer<Any?> {
        return Observer<Any?> {
            when (source) {
                2 -> {
                    val invited = it as? Boolean ?: return@Observer
                    // An invitation asks first: its confirm accepts, asks for the permissions and
                    // starts speaking. A withdrawn one closes that dialog.
                    LiveActivityDispatcher(this@LiveActivity, 17)(invited)
                    // A withdrawn invitation resets the button to NONE, which through
                    // setSpeakStatus also returns to chat mode.
                    if (!invited) setSpeakStatus(SpeakApplyButton.Status.NONE)
                }
                16 -> {
                    // checkLiveTime reads handsUpState as the started flag, so each change
                    // re-evaluates the time prompts.
                    checkLiveTime()
                }
                18 -> {
                    // Here true means speaking is disabled, and updateSpeakButtonVisibility hides
                    // the button.
                    val disabled = it as? Boolean ?: return@Observer
                    updateSpeakButtonVisibility(disabled)
                }
            }
        }
    }

    /**
     * 申请发言按钮的显隐：禁止发言时隐藏；
     * 互动课在未发言状态下，仅在允许发言的时间段内显示
     */
    fun updateSpeakButtonVisibility(active: Boolean) {
        // Hiding also resets the status to NONE, which leaves speaking mode through
        // setSpeakStatus.
        if(active) {
            binding.applyButton.visibility = View.GONE
            setSpeakStatus(SpeakApplyButton.Status.NONE)
            return
        }
        if (lessonParam.caseMeetingState) {
            // The value is in epoch seconds, so reserveStarttime and reserveEndtime must be in
            // seconds too. With a window of 1000..2000, 2500 hides the button and 1500 shows it.
            val today = System.currentTimeMillis() / 1000
            // The window applies only when the status is NONE; while applying or speaking the
            // button stays visible, because tapping it is how the user cancels.
            val isSpeakerAndMic = binding.applyButton.status == SpeakApplyButton.Status.NONE
            if (isSpeakerAndMic) {
                if (today > lessonParam.reserveEndtime || lessonParam.reserveStarttime > today) {
                    binding.applyButton.visibility = View.GONE
                } else {
                    binding.applyButton.visibility = View.VISIBLE
                }
            } else {
                binding.applyButton.visibility = View.VISIBLE
            }
        } else {
            binding.applyButton.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        super.initView()
        // The menu and the meeting timer are shown only for case meetings, but their click
        // listeners are set in every case.
        if (lessonParam.caseMeetingState) binding.menuButton.visibility = View.VISIBLE
        binding.menuButton.setOnClickListener { showInteractiveAnswer() }
        if (lessonParam.caseMeetingState) binding.meetingTime.visibility = View.VISIBLE
        binding.meetingTime.setOnClickListener(LiveActivityClickHandler(this, 0))
        binding.backButton.setOnClickListener { onBackPressed() }
        // NONE starts the permission request, which continues in onRequestPermissionsResult; both
        // active states cancel back to NONE.
        binding.applyButton.setOnClickListener {
            when (binding.applyButton.status) {
                SpeakApplyButton.Status.NONE ->
                    ActivityCompat.requestPermissions(this, permissions, applyRequestCode)
                SpeakApplyButton.Status.SPEAK_APPLYING -> setSpeakStatus(SpeakApplyButton.Status.NONE)
                SpeakApplyButton.Status.SPEAKING -> setSpeakStatus(SpeakApplyButton.Status.NONE)
            }
        }
        // memberTab maps to page 0, the speaker page, and any other tab maps to page 1, the chat
        // page.
        binding.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.viewPager.currentItem = if (checkedId == binding.memberTab.id) 0 else 1
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        val controllerBottomBar = binding.topLayout.controllerBottomBar
        // 底部操作栏的麦克风、摄像头开关
        val binding = controllerBottomBar.binding
        // The self SpeakerView uses the same handlers, so either control flips the same
        // micCameraState component.
        binding.speakerAudioIcon.setOnClickListener { micToggleHandler(it) }
        binding.speakerVideoIcon.setOnClickListener { cameraToggleHandler(it) }
        // `this.` is needed because the local `binding` above shadows the activity's binding.
        this.binding.viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            listOf(speakerFragment, chatFragment)
        )

        // The page starts in chat mode: tabs hidden and page 1 shown.
        setSpeakingMode(false)
    }

    /**
     * 检查上课时间：开课前超过15分钟、下课超过5分钟或已超过最迟进场时间时提示；
     * 否则在进场满5分钟时再次检查
     */
    fun checkLiveTime() {
        // The check runs only when both timestamps are positive. They are in milliseconds, unlike
        // the reserve times.
        if (lessonParam.startTimestamp > 0 && lessonParam.endTimestamp > 0) {
            // `!!` throws if handsUpState has no value yet, so that state must be posted before
            // the first call.
            val isLiveStarted = getViewModel().handsUpState.value!! as Boolean
            if (!isLiveStarted && !lessonParam.caseMeetingState) {
                // diff1 is negative before the start and diff2 is negative before the end.
                val diff1 = System.currentTimeMillis() - lessonParam.startTimestamp
                val diff2 = System.currentTimeMillis() - lessonParam.endTimestamp

                // Example: with a 10:00 start, a check at 9:40 gives diff1 = -20 min, which is at
                // most -15 min, so the not-started dialog appears and confirming finishes the
                // page.
                if (diff1 <= -15 * 60 * 1000L) {
                    showConfirmDialog(message = getString(R.string.live_not_start), onConfirm = { finish() })
                } else if (
                    diff2 >= 5 * 60 * 1000L
                ) {
                    showConfirmDialog(message = getString(R.string.live_ended), onConfirm = { finish() })
                } else if (lessonParam.liveType == 2) {
                    // For liveType 2, reaching 5 minutes after the start while at least 5 minutes
                    // remain, with the live still not started, shows the late-entry dialog. In the
                    // last 5 minutes before the end nothing is shown.
                    if (diff1 >= 5 * 60 * 1000L && diff2 <= -5 * 60 * 1000L) {
                        showConfirmDialog(message = getString(R.string.live_not_start2), onConfirm = { finish() })
                    } else if (diff1 < 5 * 60 * 1000L) {
                        binding.root.apply {
                            removeCallbacks(checkTimeRunnable)
                            postDelayed(
                                checkTimeRunnable,
                                5 * 60 * 1000L - diff1
                            )
                        }
                    }
                }
            }
        }
    }

    fun tryShowNps(): Boolean {
        // The survey is shown only after the end time, only when enabled, and only when npsStatus
        // equals "1"; TextUtils.equals also accepts a null npsStatus.
        if (System.currentTimeMillis() - lessonParam.endTimestamp >= 0 && npsEnabled && TextUtils.equals(
                "1",
                lessonParam.npsStatus
            )
        ) {
            showNpsOrExit()
            return true
        }
        return false
    }

    /**
     * 创建 SpeakerView
     * @param isSelf 是否为自己的 SpeakerView（只有自己的需要绑定 mic/camera 开关）
     */
    fun createSpeakerView(isSelf: Boolean): SpeakerView {
        val view = SpeakerView(this)
        if (isSelf) {
            // Only the local view gets live controls: mic toggle, camera toggle, and a hang-up
            // that resets the status to NONE and so leaves speaking mode.
            view.bindControls(
                true,
                View.OnClickListener { micToggleHandler(it) },
                View.OnClickListener { cameraToggleHandler(it) },
                View.OnClickListener { setSpeakStatus(SpeakApplyButton.Status.NONE) }
            )
        } else {
            view.bindControls(false, null, null, null)
        }
        // The orientation is applied once, when the view is created.
        view.setPortraitLayout(isPortrait)
        return view
    }

    /**
     * 切换 tab（0=发言, 1=聊天）
     */
    fun selectTab(position: Int) {
        // The selected tab is drawn bold at 15sp and the other at 13sp. Only the non-zero branch
        // moves the pager itself.
        if (position==0) {
            binding.chatTab.setTypeface(Typeface.DEFAULT)
            binding.memberTab.setTypeface(Typeface.DEFAULT_BOLD)
            binding.chatTab.textSize = 13f
            binding.memberTab.textSize = 15f
            binding.chatTab.isChecked = false
            binding.memberTab.isChecked = true
        } else {
            binding.viewPager.currentItem = 1
            binding.chatTab.setTypeface(Typeface.DEFAULT_BOLD)
            binding.memberTab.setTypeface(Typeface.DEFAULT)
            binding.chatTab.textSize = 15f
            binding.memberTab.textSize = 13f
            binding.chatTab.isChecked = true
            binding.memberTab.isChecked = false
        }
    }


    override fun onBackPressed() {
        // When the survey opens, its dismissal finishes the activity, so the default back handling
        // is skipped.
        if (tryShowNps()) return
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT

        // Speaker views are laid out again only while publishing, because only then can they be on
        // screen.
        if (getViewModel().isPublishing()) {
            layoutSpeakerViews(speakerViews)
        }
        // The apply button sits 64dp above the bottom in portrait and 50dp in landscape.
        val marginBottomDp = if (isPortrait) 64 else 50
        val params = binding.applyButton.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = marginBottomDp.dpToPXInt()
        binding.applyButton.layoutParams = params
        // The bottom bar's mic and camera controls are visible only in landscape while publishing.
        binding.topLayout.controllerBottomBar.setSpeakerControllerVisibility(
            if (isPortrait || !getViewModel().isPublishing()) View.GONE else View.VISIBLE
        )
        // 横竖屏切换时先将横幅从原父容器移除，避免 addView 因已有 parent 崩溃
        bannerView?.let { tv ->
            tv.removeFromParent()
            // In portrait the banner replaces everything in contentContainer at a height of 39dp;
            // in landscape it goes to the top layout's tips slot.
            if (isPortrait) {
                binding.contentContainer.apply {
                    removeAllViews()
                    addView(tv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 39.dpToPXInt()))
                }
            } else {
                binding.topLayout.setTipsView(tv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 39.dpToPXInt()))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        learnLogHelper =
            LearnLogHelper.create(lifecycle, lessonParam.courseId, lessonParam.lessonId, lessonParam.classRoomId, "live", null)
        learnLogHelper2 = LearnLogHelper2.create(lifecycle, lessonParam.lessonId, lessonParam.classRoomId, null)

        // lifecycleScope cancels this loop when the activity is destroyed. Each pass repeats the
        // window check, so the button appears and disappears as the clock crosses the reserve
        // times.
        if (lessonParam.caseMeetingState) {
            // 每2秒根据禁言状态刷新申请发言按钮
            lifecycleScope.launch {
                delay(2000)
                while (true) {
                    // A null value skips the pass; the cast throws if the value is not a Boolean.
                    getViewModel().speakerState.value?.let { updateSpeakButtonVisibility(it as Boolean) }
                    delay(2000)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending time check so it cannot show a dialog after destruction.
        binding.root.removeCallbacks(checkTimeRunnable)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so any denial makes the sum
        // non-zero. For example, [0, -1] sums to -1, and the status resets after 500ms. An empty
        // result also sums to 0 and takes the grant path.
        if (grantResults.sumOf { it } != PackageManager.PERMISSION_GRANTED) {
            binding.topLayout.postDelayed({
                setSpeakStatus(SpeakApplyButton.Status.NONE)
            }, 500)
        } else {
            when (requestCode) {
                applyRequestCode -> {
                    // The check uses the field, since the parameter `permissions` shadows it. It
                    // asks the system directly and asks again if anything is still missing, rather
                    // than trusting the results.
                    for (i in this.permissions.indices) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                this.permissions[i]
                            ) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this,
                                this.permissions,
                                applyRequestCode
                            )
                            return
                        }
                    }
                    getViewModel().requestSpeakApply()
                    // SPEAK_APPLYING is not SPEAKING, so the page stays in chat mode until
                    // speaking actually begins.
                    setSpeakStatus(SpeakApplyButton.Status.SPEAK_APPLYING)
                }
                speakingRequestCode -> {
                    for (i in this.permissions.indices) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                this.permissions[i]
                            ) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this,
                                this.permissions,
                                speakingRequestCode
                            )
                            return
                        }
                    }
                    startSpeaking()
                    // SPEAKING switches to speaking mode, which selects tab 0 and shows the
                    // speaker page.
                    setSpeakStatus(SpeakApplyButton.Status.SPEAKING)
                }
            }
        }
    }

    /**
     * 根据方向布局连麦视图
     * 竖屏：交给 SpeakerFragment 展示
     * 横屏：在顶部列表中按 key 排序纵向排列
     */
    fun layoutSpeakerViews(streams: ArrayMap<String, SpeakerView>) {
        val speakerListScrollView = binding.topLayout.getRootView()
            .findViewById<View>(R.id.room_top_speaker_list_scroll_view)
        val speakerList = binding.topLayout.getRootView()
            .findViewById<LinearLayout>(R.id.room_top_speaker_list_content)
        // Portrait empties and hides the landscape list and gives the map to SpeakerFragment,
        // which shows the views instead.
        if (isPortrait) {
            speakerListScrollView.visibility = View.GONE
            speakerList.removeAllViews()
            speakerFragment.addSpeakerView(streams)
        } else {
            speakerListScrollView.visibility = View.VISIBLE
            speakerList.removeAllViews()
            // The keys sort as strings, so "10" comes before "2".
            val sortedKeys = streams.keys.sorted()
            for (key in sortedKeys) {
                // Each view is detached first, because adding a view that still has a parent
                // throws.
                streams[key]?.removeFromParent()
                val view = streams[key] as View
                // Each speaker tile is 120x90dp with a 10dp gap below it.
                val width = 120.dpToPXInt()
                val height = 90.dpToPXInt()
                val lp = ViewGroup.MarginLayoutParams(width, height).apply {
                    bottomMargin = 10.dpToPXInt()
                }
                speakerList.addView(view, lp)
            }
        }
    }

    /** 设置申请发言按钮状态，发言中切换到连麦发言模式 */
    fun setSpeakStatus(status: SpeakApplyButton.Status) {
        // The button state and the page mode are changed together, so they never disagree.
        binding.applyButton.setSpeakStatus(status)
        setSpeakingMode(status == SpeakApplyButton.Status.SPEAKING)
    }

    /** 弹出互动答题页 */
    fun showInteractiveAnswer() {
        // courseId, lessonId and classRoomId are appended as query parameters to the interaction
        // page URL.
        val url = AppServerConfig.buildPsyAppUrl("/cashback/bjyLiveInteract") + "?courseId=" + lessonParam.courseId +
                "&lessonId=" + lessonParam.lessonId + "&classId=" + lessonParam.classRoomId
        // dismissAllowingStateLoss does not throw when state has already been saved, so a repeat
        // tap after onSaveInstanceState still replaces the sheet.
        answerSheet?.dismissAllowingStateLoss()
        answerSheet = null
        val sheet = InteractiveAnswerBottomSheet()
        sheet.arguments = Bundle().apply {
            putString("key_url", url)
        }
        answerSheet = sheet
        showDialogFragment(sheet)
    }

    fun showNpsOrExit() {
        // The method leaves fullscreen first and then calls itself again; the dialog is shown only
        // by a call that finds isFullscreen false.
        if (isFullscreen) {
            toggleFullscreen()
            runOnUiThread {
                showNpsOrExit()
            }
            return
        }
        val dialog = NPSCourseTeacherDialog(
            this,
            lessonParam.lessonId.toString(),
            lessonParam.courseId.toString()
        )
        // Dismissing the survey always finishes the activity, whatever the answer.
        dialog.setOnDismissListener {
            finish()
            if (isFullscreen) toggleFullscreen()
        }
        dialog.show()
    }

    /** 切换聊天模式与连麦发言模式 */
    fun setSpeakingMode(isSpeaking: Boolean) {
        if (isSpeaking) {
            // 连麦模式：显示 tab 切换，可左右滑动
            selectTab(0)
            binding.tabGroup.visibility = View.VISIBLE
            binding.viewPager.setCurrentItem(0)
            binding.viewPager.setScanScroll(true)
        } else {
            // 聊天模式：隐藏 tab 切换和连麦视图列表
            binding.tabGroup.visibility = View.GONE
            binding.viewPager.setCurrentItem(1)
            binding.viewPager.setScanScroll(false)
            // Leaving speaking mode also hides the landscape speaker list and the bottom-bar mic
            // and camera controls.
            binding.topLayout.getRootView()
                .findViewById<View>(R.id.room_top_speaker_list_scroll_view).visibility = View.GONE
            binding.topLayout.controllerBottomBar.setSpeakerControllerVisibility(View.GONE)
        }
    }

    /** 连麦成功后，在 SpeakerView 中显示自己的视频 */
    fun startSpeaking() {
        // Every start resets both the microphone and the camera to on.
        micCameraState = Pair(true, true)
        val cameraView: LPCameraView = getViewModel().getCameraView()
        // The camera view is detached from any previous SpeakerView before it is attached to the
        // new one.
        cameraView.removeFromParent()
        val speakerView = createSpeakerView(true)
        speakerView.setVideoView(cameraView)
        // Any earlier local view under the same key is replaced, so there is only one self tile.
        speakerViews[localSpeakerId] = speakerView
        layoutSpeakerViews(speakerViews)

        // 横屏时显示底部 mic/camera 开关
        if (!isPortrait) {
            binding.topLayout.controllerBottomBar.setSpeakerControllerVisibility(View.VISIBLE)
        }
    }
}

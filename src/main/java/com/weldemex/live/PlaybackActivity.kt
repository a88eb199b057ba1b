/*
 * Playback-room screen built on RoomBaseActivity: it wires the top bar's play, seek and download
 * controls to the playback view model, hosts a single chat tab, and observes the model's state
 * through PlaybackCallback instances. Two learn-log helpers are created in onCreate, after the
 * base class has set lessonParam and the room SDK manager. Playback is paused in onPause when the
 * music stream is muted, and resumed in onResume only if it was playing at that moment. On
 * destroy, pending learn-log tasks are removed from the top layout, and accumulated watch seconds
 * are posted over EventBus once progress reaches at least 90%.
 */
package com.weldemex.live

import android.content.Context
import android.graphics.PixelFormat
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.liveuibase.widgets.courseware.r
import com.weldemex.commonlib.view.dialog.SureTitleDialog
import com.weldemex.live.adapter.TabPagerAdapter
import com.weldemex.live.base.AddDownloadConsumer
import com.weldemex.live.base.SyktVideoDownloadManager
import com.weldemex.live.chat.ChatMessageFragment
import com.weldemex.live.viewmodel.base.AbsRoomPlaybackViewModel
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.LearnLogHelper
import com.ralronex.common.network.LearnLogHelper2
import com.ralronex.common.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class PlaybackActivity : RoomBaseActivity() {

    /**
     * onDestroy removes this and secondDelayedTask from topLayout's callbacks, dropping any run
     * still pending there.
     */
    val delayedTask = LearnLogUpdateTask(this, 0)

    val secondDelayedTask = LearnLogUpdateTask(this, 1)

    /**
     * Read by the base class to build a playback RoomSdkManager and to set up the top layout as
     * non-live.
     */
    override val isLiveRoom: Boolean get() = false

    // 标记：音量为0暂停时是否正在播放
    private var wasPlayingOnPause = false

    //学习记录
    @JvmField
    var learnLogHelper: LearnLogHelper? = null
    @JvmField
    var learnLogHelper2: LearnLogHelper2? = null

    /**
     * Resolved on first use from the manager set in the base onCreate; the !! throws if that
     * manager holds no playback view model, so this must not be read before roomSdkManager is
     * assigned.
     */
    val playbackViewModel: AbsRoomPlaybackViewModel
            by lazy {
                roomSdkManager.playbackViewModel!!
            }

    override fun initView() {
        super.initView()
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Confirming goes through DownloadConfirmCallBack to startVideoDownload;
        // showDialogFragment shows nothing unless the activity is resumed.
        binding.topLayout.setVideoDownloadListener {
            // 确认后开始录播下载
            val dialog = SureTitleDialog()
            dialog.content = "是否下载"
            dialog.sureText = "确定"
            dialog.callBack = DownloadConfirmCallBack(this@PlaybackActivity)
            showDialogFragment(dialog)
        }
        // Handlers in order: toggle play/pause, then drag end and drag start, both of which
        // receive the progress value.
        binding.topLayout.setPlaybackListeners(
            { playbackViewModel.togglePlayState() },
            { progress -> playbackViewModel.stopDragging(progress) },
            { progress -> playbackViewModel.startDragging(progress) }
        )
        val bundle = Bundle()
        // Tells the chat fragment it belongs to a playback room, not a live one.
        bundle.putBoolean("arg_is_live_room", false)
        val chatFragment: Fragment = ChatMessageFragment().apply {
            arguments = bundle
        }
        val adapter = TabPagerAdapter(supportFragmentManager, listOf(chatFragment))
        binding.viewPager.adapter = adapter
        // The download button is removed from layout entirely when ApplicationProvider.isPsy() is
        // true.
        if (ApplicationProvider.isPsy()) {
            binding.topLayout.setDownloadBtnVisibility(View.GONE)
        }
    }

    /**
     * Returns the first progress value, or 0 when progress is unset or the two values differ by
     * less than 2; for example, (598, 600) gives 598 but (599, 600) gives 0.
     */
    fun getCurrentPosition(): Int {
        val progress = playbackViewModel.progressState.value
        val current = progress?.first?: 0
        val secondProgress = progress?.second ?: 0
        if (abs(current - secondProgress) < 2) return 0
        return current
    }

    /**
     * Each observer is a PlaybackCallback with a distinct index from 0 to 6. Loading, progress,
     * speed, unread count and duration are tied to this activity's lifecycle, while toast and play
     * state use observeForever and are delivered regardless of it.
     */
    override fun observeViewModel() {
        playbackViewModel.loadingState.observe(this, PlaybackCallback(this, 0))
        playbackViewModel.toastState.observeForever(PlaybackCallback(this, 1))
        playbackViewModel.playState.observeForever(PlaybackCallback(this, 2))
        playbackViewModel.progressState.observe(this, PlaybackCallback(this, 3))
        playbackViewModel.speedState.observe(this, PlaybackCallback(this, 4))
        chatViewModel.unreadCountState.observe(this, PlaybackCallback(this, 5))

        playbackViewModel.durationState.observe(this, PlaybackCallback(this, 6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hardware acceleration is set on the window before super.onCreate, which sets the content
        // view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        // lessonParam is available here because super.onCreate assigned it; the log type is
        // "video" for video playback and "replay" otherwise.
        learnLogHelper = LearnLogHelper.create(
            lifecycle, lessonParam.courseId, lessonParam.lessonId, lessonParam.classRoomId,
            if (lessonParam.isVideoPlayBack) "video" else "replay", PlaybackLearnLogCallback(this, 0)
        )
        learnLogHelper2 = LearnLogHelper2.create(
            lifecycle, lessonParam.lessonId, lessonParam.classRoomId, PlaybackLearnLogCallback(
                this,
                1
            )
        )
    }

    override fun onDestroy() {
        binding.topLayout.removeCallbacks(delayedTask)
        binding.topLayout.removeCallbacks(secondDelayedTask)
        // Progress is read before super.onDestroy, which releases the playback view model.
        val progress = playbackViewModel.progressState.value
        val current = progress?.first ?: 0
        val secondProgress = progress?.second ?: 0
        // Percent watched, as a double: 540 of 600 gives 90.0 and posts. A zero second value gives
        // Infinity when the first is positive (posts) and NaN when it is 0 (does not post).
        val result = current * 1.0 / secondProgress * 100
        if (result>=90) {
            val seconds = learnLogHelper?.totalWatchSeconds ?: 0
            // The counter is reset to 0 after being read; event code 50 carries the seconds.
            learnLogHelper?.totalWatchSeconds = 0
            EventBus.getDefault().post(MessageEvent(seconds, 50))
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // 检查系统音量，如果为0则暂停视频
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Only a muted music stream (volume 0) triggers the pause; at any other volume the
        // playback state is left unchanged.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
            // 音量为0时，记录当前播放状态并暂停
            wasPlayingOnPause = playbackViewModel.isPlaying()
            playbackViewModel.pausePlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        // 如果之前因为音量为0而暂停，在回到页面时恢复播放状态
        if (wasPlayingOnPause) {
            // Cleared first, so the resume happens once per muted pause.
            wasPlayingOnPause = false
            playbackViewModel.resumePlayback()
        }
    }

    // 录播下载功能
    fun startVideoDownload() {
        // A position of 0 gets a wait toast instead of a download.
        if (playbackViewModel.currentPosition > 0) {
            // Shows the loading dialog, then posts code 402 with the text "roomId:position"; for
            // example, room 123 at position 45 gives "123:45".
            loadDialog.show()
            // 开始录播下载功能
            EventBus.getDefault()
                .post(
                    MessageEvent(
                        "${roomParam.roomId}:${playbackViewModel.currentPosition}",
                        402
                    )
                )

            // The task is requested with the lesson title, room id, 0L, the room sign and a JSON
            // body holding only userNumber. AddDownloadConsumer receives the result with the
            // manager, the room params and a PlaybackLearnLogCallback of index 2.
            val manager = SyktVideoDownloadManager.instance
            val callback = PlaybackLearnLogCallback(this, 2)
            manager.downloadManager.newPlaybackDownloadTask(
                lessonParam.title,
                roomParam.roomId,
                0L,
                roomParam.sign,
                "{\"userNumber\":\"${roomParam.userNumber}\"}"
            ).subscribe(
                AddDownloadConsumer(manager, roomParam, callback),
                r(callback, 7)
            )
        } else {
            ToastUtil.showToast(0, "视频加载中，请稍侯...")
        }
    }
}

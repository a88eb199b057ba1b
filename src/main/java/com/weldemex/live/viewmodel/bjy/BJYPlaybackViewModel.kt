/*
 * Runs a recorded-lesson playback session. enterRoom builds a playback room from a finished local
 * download when one exists for the room, and otherwise from the room id and sign. It then builds a
 * fresh player, binds it to the lazily created player and PPT views, and enters the room with an
 * EnterRoomListener. Pause, resume, seek and speed all go straight to videoPlayer, so enterRoom
 * must have run first. retryCount, handler and enterRoomRunnable are shared with
 * EnterRoomListener, which schedules retries. isDestroyed, set in onCleared, stops a late retry or
 * launch from building the room again.
 */
package com.weldemex.live.viewmodel.bjy

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.DownloadTask
import com.baijiayun.download.constant.TaskStatus
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.ppt.PPTView
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.widget.BJYPlayerView
import com.weldemex.live.RoomBaseActivity
import com.weldemex.live.base.BaseViewModelFactory
import com.weldemex.live.models.LessonParam
import com.weldemex.live.models.RoomParam
import com.weldemex.live.viewmodel.base.AbsChatViewModel
import com.weldemex.live.viewmodel.base.AbsRoomPlaybackViewModel
import kotlin.math.max
import kotlin.math.min

class BJYPlaybackViewModel(
    activity: RoomBaseActivity,
    lessonParam: LessonParam,
    roomParam: RoomParam
) : AbsRoomPlaybackViewModel(
    activity,
    lessonParam,
    roomParam
) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The listener classes reuse this tag, so the whole session logs under one tag.
     */
    val logTag = "baijiayun-playback"
    /**
     * Bound to the main looper, so retries posted by EnterRoomListener run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * retryCount is raised after each rerun and compared with 5 in
     * EnterRoomListener.onLaunchError, which also resets it to 0 on success.
     */
    val enterRoomRunnable = Runnable {
        enterRoom()
        retryCount++
    }

    /**
     * With chat shown, the video fills its parent; without chat, it fits inside it.
     */
    override fun setChatEnabled(enabled: Boolean) {
        playerView.setAspectRatio(
            if (enabled) {
                AspectRatio.AspectRatio_FILL_PARENT
            } else {
                AspectRatio.AspectRatio_FIT_PARENT
            }
        )
    }

    /**
     * Created on first access, so getRemoteView and enterRoom share one view instance across
     * re-entries.
     */
    val playerView: BJYPlayerView by lazy { BJYPlayerView(activity) }

    override fun getRemoteView(): View {
        return playerView
    }

    override fun getLocalView(): View {
        return pptView
    }

    val pptView: PPTView by lazy { PPTView(activity) }

    /**
     * Taken from the activity's ViewModelProvider, so it is scoped to the activity.
     * EnterRoomListener fills in its room, user and group once the launch succeeds.
     */
    val bjyChatViewModel = ViewModelProvider(
        activity,
        BaseViewModelFactory { BJYPlaybackChatViewModel() }
    ).get(BJYPlaybackChatViewModel::class.java)

    /**
     * Assigned only in enterRoom; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pbRoom: PBRoom
    lateinit var videoPlayer: IBJYVideoPlayer
    var isDestroyed = false
    var retryCount = 0

    override fun getChatViewModel(): AbsChatViewModel {
        return bjyChatViewModel
    }

    override val currentPosition: Int
        get() = videoPlayer.duration

    override fun isPlaying(): Boolean {
        return videoPlayer.isPlaying
    }

    override fun release() {

    }

    override fun pausePlayback() {
        videoPlayer.pause()
    }

    override fun resumePlayback() {
        videoPlayer.play()
    }

    /**
     * Publishes the new position paired with the total duration right away, so progress observers
     * update without waiting for a time callback.
     */
    override fun seekTo(position: Int) {
        videoPlayer.seek(position)
        progressState.value = position to videoPlayer.duration
    }

    override fun setPlaybackSpeed(speed: Float) {
        // Clamps into 0.5..2. For example, 3.0 becomes 2.0, 0.25 becomes 0.5 and 1.25 is kept.
        val speedValue: Float = max(min(speed, 2F), 0.5F)
        videoPlayer.setPlayRate(speedValue)
    }

    /**
     * Resetting means entering again, which quits and replaces the current room.
     */
    override fun clearState() = enterRoom()

    fun enterRoom() {
        Log.d(logTag, "enterRoom lessonParam:$lessonParam,\nroomParam:$roomParam")
        if (isDestroyed) return
        // Quits the previous room first, so a retry or clearState replaces the room instead of
        // adding a second one.
        if (::pbRoom.isInitialized) {
            pbRoom.quitRoom()
        }
        val downloadManager = DownloadManager.getInstance(activity)
        val downloadTask: DownloadTask? =
            downloadManager.getTaskByRoom(roomParam.roomId, DEFAULT_INDEX.toLong())
        // Offline playback is used only when the task for index 0 has status Finish; a missing or
        // unfinished task falls back to online playback.
        if (null != downloadTask && TaskStatus.Finish == downloadTask.taskStatus) {
            pbRoom = BJYPlayerSDK.newPlaybackRoom(
                activity,
                downloadTask.videoDownloadInfo,
                downloadTask.signalDownloadInfo
            )
            Log.e(logTag, "离线回放")
        } else {
            pbRoom = BJYPlayerSDK.newPlaybackRoom(activity, roomParam.roomId, roomParam.sign)
            Log.e(logTag, "在线回放")
        }

        // Checked again so nothing is bound to the views once the view model has been cleared.
        if (isDestroyed) return

        // A new player is built on every call, and the old one is not reused.
        videoPlayer = VideoPlayerFactory.Builder()
            .setSupportBackgroundAudio(true) //设置播放器支持后台语音播放
            .setSupportLooping(false) //设置播放器是否自动播放下一条视频
            .setSupportBreakPointPlay(true) //设置播放器是否支持断点播
            .setContext(activity).build()

        videoPlayer.bindPlayerView(playerView)
        videoPlayer.setPreferredDefinitions(
            listOf(
                VideoDefinition.HD,
                VideoDefinition.SHD,
                VideoDefinition.SD,
                VideoDefinition._720P,
                VideoDefinition._1080P
            )
        )

        videoPlayer.setUserInfo(roomParam.userName, roomParam.userNumber)
        videoPlayer.bindPlayerView(playerView)
        playerView.setRenderType(0)
        playerView.setAspectRatio(AspectRatio.AspectRatio_FILL_PARENT)
        videoPlayer.setAutoPlay(true)

        // The player and the PPT view are attached before enterRoom, so they are in place when
        // EnterRoomListener.onLaunchSuccess registers its listeners.
        pbRoom.bindPlayer(videoPlayer)
        pptView.attachRoom(pbRoom)
        pbRoom.enterRoom(EnterRoomListener(this))
    }

    override fun onCleared() {
        super.onCleared()
        // Removes a pending retry before setting the flag, so no queued enterRoom runs after
        // clearing.
        handler.removeCallbacks(enterRoomRunnable)
        isDestroyed = true
        Log.d(logTag, "quitRoom")
        if (::pbRoom.isInitialized) {
            pbRoom.quitRoom()
        }
        pptView.destroy()
    }
}

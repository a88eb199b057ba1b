/*
 * Defines what a live-room view model must provide on top of the shared room base: publishing the
 * local stream, switching microphone and camera, leaving the speaker seat, muting everyone, and
 * handing out video and camera views. Subclasses implement the abstract calls against their live
 * SDK and report results through the many LiveData fields that screens observe. Every one of those
 * fields holds Any, so the sender and each observer must agree on the payload. The only concrete
 * state kept here is the isOnlySpeaker flag, which shouldHideActiveUsers reads.
 */
package com.weldemex.live.viewmodel.base

import androidx.lifecycle.MutableLiveData
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.weldemex.live.RoomBaseActivity
import com.weldemex.live.models.LessonParam
import com.weldemex.live.models.RoomParam
import com.weldemex.live.widgets.MyBjyLPVideoVIew

/**
 * Takes the same activity and parameters as the room base and passes them straight up, keeping no
 * extra constructor state of its own.
 */
abstract class AbsRoomLiveViewModel(
    activity: RoomBaseActivity,
    lessonParam: LessonParam,
    roomParam: RoomParam
) : AbsRoomViewModel(
    activity,
    lessonParam,
    roomParam
) {

    abstract fun startPublish()

    /**
     * Read and write halves of the publishing flag; because both are abstract, the value itself is
     * stored by each subclass.
     */
    abstract fun isPublishing(): Boolean

    abstract fun setPublishing(isPublishing: Boolean)

    /**
     * 开关麦克风
     * */
    abstract fun setAudioOn(open: Boolean)

    /**
     * 开关摄像头
     * */
    abstract fun setVideoOn(open: Boolean)

    /**
     * 获取麦克风状态
     * */
    abstract fun isAudioOn(): Boolean

    /**
     * 获取摄像头状态
     * */
    abstract fun isVideoOn(): Boolean

    /**
     * 下麦
     * */
    abstract fun stopSpeak()

    abstract fun requestSpeakApply()

    /**
     * 全体禁言
     * */
    abstract fun muteAll()

    /**
     * 获取视频画面
     * */
    abstract fun getVideoView(streamId: String): MyBjyLPVideoVIew

    abstract val streamId: String

    abstract fun getCameraView(): LPCameraView

    abstract fun switchCamera()

    /**
     * Each state starts with no value, so an observer receives nothing until a subclass sets one,
     * and the Any type lets any payload through unchecked.
     */
    val micOnState = MutableLiveData<Any>()
    val cameraOnState = MutableLiveData<Any>()
    val publishState = MutableLiveData<Any>()
    val videoListState = MutableLiveData<Any>()
    val userListState = MutableLiveData<Any>()
    val handsUpState = MutableLiveData<Any>()
    val speakerState = MutableLiveData<Any>()
    val recordState = MutableLiveData<Any>()
    val whiteboardState = MutableLiveData<Any>()
    val networkState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()
    val liveStatusState = MutableLiveData<Any>()
    val chatState = MutableLiveData<Any>()
    val docState = MutableLiveData<Any>()
    val timerState = MutableLiveData<Any>()
    val roomClosedState = MutableLiveData<Any>()
    val finishState = MutableLiveData<Any>()
    val speakInvited = MutableLiveData<Any>()
    val classState = MutableLiveData<Any>()
    val noticeText = MutableLiveData<Any>()
    val keepScreenOn = MutableLiveData<Any>()
    val orientationState = MutableLiveData<Any>()
    val liveTimeTip = MutableLiveData<Any>()
    val webExtSetting = MutableLiveData<Any>()
    val courseInfo = MutableLiveData<Any>()
    val lessonPlayAuth = MutableLiveData<Any>()
    val liveStartNotice = MutableLiveData<Any>()
    val onlineCount = MutableLiveData<Any>()
    val lotteryList = MutableLiveData<Any>()
    val cursorEnabled = MutableLiveData<Any>()
    val shareScreenState = MutableLiveData<Any>()
    val progressVisible = MutableLiveData<Any>()
    val classEnded = MutableLiveData<Any>()
    val answerActive = MutableLiveData<Any>()
    val openState = MutableLiveData<Any>()
    val closeState = MutableLiveData<Any>()
    val menuState = MutableLiveData<Any>()

    /**
     * When set, a teacher's published video plays in the room's video view; otherwise it only
     * raises whiteboardState.
     */
    var isOnlySpeaker = false

    /** Rooms that show only the speaker do not announce the active users. */
    fun shouldHideActiveUsers(): Boolean = isOnlySpeaker
}

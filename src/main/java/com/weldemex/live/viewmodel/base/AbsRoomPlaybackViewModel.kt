package com.weldemex.live.viewmodel.base

import androidx.lifecycle.MutableLiveData
import com.weldemex.live.RoomBaseActivity
import com.weldemex.live.models.LessonParam
import com.weldemex.live.models.RoomParam

/**
 * SDK芳案接入逻辑的统一入口
 *
 * @param activity 页面基类
 * @param lessonParam 页面数据
 */
abstract class AbsRoomPlaybackViewModel(
    activity: RoomBaseActivity,
    lessonParam: LessonParam,
    roomParam: RoomParam
) : AbsRoomViewModel(activity, lessonParam, roomParam) {

    /**
     * 回放播放进度状态（回放）
     * */
    val progressState = MutableLiveData<Pair<Int, Int>>()

    /**
     * 回放暂停/播放状态（回放）
     * */
    val playState = MutableLiveData<Any>()

    /**
     * 回放倍速状态（回放）
     * */
    val speedState = MutableLiveData<Any>()

    /**
     * 视频时长状态（回放）
     * */
    val durationState = MutableLiveData<Any>()

    /**
     * 切换倍速播放
     * */
    abstract fun setPlaybackSpeed(speed: Float)

    /**
     * 获取视频播放进度
     * */
    abstract val currentPosition: Int

    /**
     * 设置视频播放进度
     * */
    abstract fun seekTo(progress: Int)

    /**
     * 暂停视频播放
     * */
    abstract fun pausePlayback()

    /**
     * 恢复视频播放
     * */
    abstract fun resumePlayback()

    /**
     * 暂停和恢复状态
     * */
    abstract fun isPlaying(): Boolean

    /** Pauses a playing replay, resumes a paused one. */
    fun togglePlayState() {
        if (isPlaying()) pausePlayback() else resumePlayback()
    }

    /** A drag of the progress bar began: the position shown follows the thumb. */
    fun startDragging(progress: Int) {
        progressState.value = progress to (progressState.value?.second ?: 0)
    }

    /** A drag of the progress bar ended: the replay goes to its position. */
    fun stopDragging(progress: Int) {
        seekTo(progress)
    }
}

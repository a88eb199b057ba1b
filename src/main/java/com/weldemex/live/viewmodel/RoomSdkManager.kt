package com.weldemex.live.viewmodel

import com.weldemex.live.RoomBaseActivity
import com.weldemex.live.models.LessonParam
import com.weldemex.live.models.RoomParam
import com.weldemex.live.viewmodel.base.AbsChatViewModel
import com.weldemex.live.viewmodel.base.AbsRoomLiveViewModel
import com.weldemex.live.viewmodel.base.AbsRoomPlaybackViewModel
import com.weldemex.live.viewmodel.bjy.BJYLiveViewModel
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel

/**
 * 管理不同直播信号源的管理类
 *
 * @param activity 页面基类
 * @param lessonParam 课程参数信息
 */
class RoomSdkManager(
    val activity: RoomBaseActivity,
    val isLive: Boolean,
    val lessonParam: LessonParam,
    val roomParam: RoomParam
) {
    /**
     * Built on first access. It is null in playback mode, so callers must null-check it; for a
     * given isLive exactly one of liveViewModel and playbackViewModel is non-null.
     */
    val liveViewModel: AbsRoomLiveViewModel? by lazy {
        if (isLive) BJYLiveViewModel(activity, lessonParam, roomParam) else null
    }

    val playbackViewModel: AbsRoomPlaybackViewModel? by lazy {
        if (isLive) null else BJYPlaybackViewModel(activity, lessonParam, roomParam)
    }

    /**
     * The chat flavour follows isLive: the room view model's own chat model, the one that its room
     * binds (a fresh one would have no room to send through).
     */
    val chatViewModel: AbsChatViewModel? by lazy {
        if (isLive) liveViewModel!!.getChatViewModel() else playbackViewModel!!.getChatViewModel()
    }

    companion object {
        /**
         * Held in the companion object, so one map is shared by every RoomSdkManager.
         */
        val instanceCache: LinkedHashMap<Any, RoomSdkManager> = LinkedHashMap()
    }
}

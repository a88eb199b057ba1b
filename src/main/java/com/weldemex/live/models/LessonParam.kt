package com.weldemex.live.models

import java.io.Serializable

/**
 * Serializable. Only the two reserve times and npsStatus are mutable.
 */
data class LessonParam(
    val courseId: Int,
    val classRoomId: Int,
    val lessonId: Int,
    val title: String,
    val lastPlayPosition: Int,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val liveType: Int,
    val liveParentType: String?,
    val hideSpeakerListTips: Boolean,
    val isVideoPlayBack: Boolean,
    val caseMeetingState: Boolean,
    var reserveStarttime: Long,  //预约时的 开始时间
    var reserveEndtime: Long  //预约时的 结束时间
): Serializable {
    /** "1" when the lesson asks for a teacher rating (NPS) on leaving after its end. */
    var npsStatus: String? = null
}

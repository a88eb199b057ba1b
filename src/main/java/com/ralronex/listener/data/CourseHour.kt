/*
 * Describes one course's watch record as Gson-mapped strings for durations, progress and live
 * time, plus an integer completion status. It is marked @Stable so that Compose may skip
 * recomposing when it has not changed.
 */
package com.ralronex.listener.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class CourseHour(
    @SerializedName("courseName")
    val courseName: String,
    @SerializedName("watchDuration")
    val watchDuration: String, // 观看时长
    @SerializedName("totalDuration")
    val totalDuration: String, // 课程总时长
    @SerializedName("watchProgress")
    val watchProgress: String, // 观看进度
    @SerializedName("liveTime")
    val liveTime: String, // 直播时间
    @SerializedName("completionStatus")
    val completionStatus: Int // 完成状态
)

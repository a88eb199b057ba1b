/*
 * Holds one lesson entry that Gson builds from JSON, mapping each key to a property through
 * @SerializedName. When reading, the keys id and title are also accepted for lessonId and
 * lessonTitle, but serialization writes only the primary names.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and any key missing
 * from the JSON keeps its zero or empty-string default.
 */
data class LessonLive(
    @SerializedName("turnId")
    val turnId: Int = 0,
    @SerializedName("lessonId", alternate = ["id"])//课节id
    val lessonId: Int = 0,
    @SerializedName("courseId")
    val courseId: Int = 0,
    @SerializedName("classroomId")
    val classroomId: Int = 0,
    @SerializedName("lessonTitle", alternate = ["title"])//课节
    val lessonTitle: String = "",
    @SerializedName("replayStatus")
    val replayStatus: String = "",//回放状态
    @SerializedName("teacherAvatar")
    val teacherAvatar: String = "",//老师头像
    @SerializedName("startTime")
    val startTime: Long = 0,
    @SerializedName("endTime")
    val endTime: Long = 0,
    @SerializedName("liveTotalWatchTime")
    val liveTotalWatchTime: Int = 0,//观看时长
    @SerializedName("replayRate")
    val replayRate: String = "",//完成率
    @SerializedName("rate")
    val rate: String = "",//完成率
    @SerializedName("subjectTitle")
    val subjectTitle: String = "",//科目名称
)

/*
 * Holds one of today's live lessons as Gson parses it; the JSON keys id and title become lessonId
 * and lessonTitle.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class TodayLive(
    @SerializedName("id") val lessonId: Int,
    @SerializedName("classroomId") val classroomId: Int,
    @SerializedName("title") val lessonTitle: String,
    @SerializedName("replayStatus") val replayStatus: String,
    @SerializedName("teacherAvatar") val teacherAvatar: String,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long
)

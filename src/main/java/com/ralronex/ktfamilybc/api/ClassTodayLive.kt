/*
 * Gson-mapped entry for one live session, with course and classroom ids, titles, a picture, Long
 * start and end times, an Int live flag and a replay status.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class ClassTodayLive(
    @SerializedName("id")
    val id: Int,
    @SerializedName("courseId")
    val courseId: Int,
    @SerializedName("classroomId")
    val classroomId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("classroomTitle")
    val classroomTitle: String,
    @SerializedName("classroomPicture")
    val classroomPicture: String,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("endTime")
    val endTime: Long,
    //直播状态
    @SerializedName("isLive")
    val isLive: Int,
    //回看状态
    @SerializedName("replayStatus")
    val replayStatus : String,
){}

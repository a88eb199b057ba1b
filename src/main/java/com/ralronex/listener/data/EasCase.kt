package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * EAS教师
 * @param teacherId 教师id
 * @param startTime 开始时间
 * @param endTime 结束时间
 * @param nickName 昵称
 * @param largeAvatar 头像
 * @param liveId liveId
 * @param scheduleId 排期id
 * @param sourceId 索引
 * @param lessonTitle 内容
 */
data class EasCase(
    @SerializedName("teacherId") val teacherId: String,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("largeAvatar") val largeAvatar: String,
    @SerializedName("liveId") val liveId: String,
    @SerializedName("scheduleId") val scheduleId: String,
    @SerializedName("sourceId") val sourceId: String,
    @SerializedName("lessonTitle") val lessonTitle: String,
)

/*
 * Holds one recorded lesson as parsed by Gson, with id and title accepted as alternate keys for
 * lessonId and lessonTitle.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

/**
 * Properties are mutable and have no defaults, so code that builds one must supply every value.
 * totalWatchTime and rate are typed as strings, not numbers.
 */
data class LessonVideo(
    @SerializedName("turnId")
    var turnId: Int,//轮次id
    @SerializedName("lessonId", alternate = ["id"])
    var lessonId: Int,//课节id
    @SerializedName("courseId")
    var courseId: Int,
    @SerializedName("classroomId")
    var classroomId: Int,
    @SerializedName("lessonTitle", alternate = ["title"])
    var lessonTitle: String,//课节名称
    @SerializedName("length")
    var length: Int,
    @SerializedName("studyStatus")
    var studyStatus: Int,//状态
    @SerializedName("middlePicture")
    var middlePicture: String,
    @SerializedName("totalWatchTime")
    var totalWatchTime: String,
    @SerializedName("rate")
    var rate: String,//完成率
    @SerializedName("subjectTitle")
    var subjectTitle: String,//科目名称
)

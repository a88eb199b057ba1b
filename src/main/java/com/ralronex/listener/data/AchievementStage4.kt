/*
 * Carries a stage-four achievement record decoded by Gson: training dates as text, mentor names,
 * and per-area integer hours with no total kept.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson uses the no-arg constructor and missing keys leave blank
 * text, zero hours or an empty mentor list.
 */
data class AchievementStage4(
    @SerializedName("userTruename") val userTruename: String = "",
    @SerializedName("studyBegin") val studyBegin: String = "",              // 培训开始
    @SerializedName("studyEnd") val studyEnd: String = "",                  // 培训结束
    @SerializedName("certificateDate") val certificateDate: String = "",     // 发证日期
    @SerializedName("mentors") val mentors: List<String> = emptyList(),      // 指导教师
    @SerializedName("skillTrainHours") val skillTrainHours: Int = 0,
    @SerializedName("sfbtHours") val sfbtHours: Int = 0,                   // 焦点解决
    @SerializedName("cbtHours") val cbtHours: Int = 0,
    @SerializedName("ethicsHours") val ethicsHours: Int = 0,
    @SerializedName("familyTherapyHours") val familyTherapyHours: Int = 0,
    @SerializedName("practiceHours") val practiceHours: Int = 0,
    @SerializedName("groupSupervisorHours") val groupSupervisorHours: Int = 0,
    @SerializedName("offlineCampHours") val offlineCampHours: Int = 0
)

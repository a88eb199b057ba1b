/*
 * Carries a stage-three achievement record decoded by Gson, with text dates and integer counts.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-arg constructor, so JSON keys that are absent
 * keep these defaults.
 */
data class AchievementStage3(
    @SerializedName("userTruename") val userTruename: String = "",
    @SerializedName("supervisionClass") val supervisionClass: Int = 0,      // 督导班次
    @SerializedName("showNewDate") val showNewDate: String = "",
    @SerializedName("cerYear") val cerYear: String = "",
    @SerializedName("cerTrainTime") val cerTrainTime: Int = 0,
    @SerializedName("cerSupervisorTime") val cerSupervisorTime: Int = 0,    // 接受督导学时
    @SerializedName("offlineStudyTime") val offlineStudyTime: Int = 0       // 线下学习学时
)

package com.ralronex.listener.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * 练习测试信息
 * @param practiceTime 练习时间
 * @param totalTime 总时间
 * @param settlementTime 结算时间
 */
@Stable
data class ExerciseInfo(
    @SerializedName("practiceTime") val practiceTime: Int,
    @SerializedName("totalTime") val totalTime: Int,
    @SerializedName("settlementTime") val settlementTime: Int,
    @SerializedName("certificationTime") val certificationTime: Int,
    @SerializedName("practiceList") val practiceList: List<ExerciseOrder>, // 练习列表
)

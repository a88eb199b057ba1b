package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one home test card with classroom, cover, titles, a report flag and result id.
 */
data class HomeTest(
    @SerializedName("target_id") val target_id: Int,
    val classroomId: Int,  // 教室id
    val coverimg: String,  // 封面图
    val title: String,
    val subheading: String,
    val showReport: Int,  // 是否展示报告
    @SerializedName("resultId") val resultId: Int
)

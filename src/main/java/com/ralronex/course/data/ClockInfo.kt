/*
 * Holds one clock record that Gson maps from JSON using the explicit SerializedName keys.
 */
package com.ralronex.course.data

import com.google.gson.annotations.SerializedName

/**
 * Only clockStatus is a var, so it alone can change after parsing.
 */
data class ClockInfo(
    @SerializedName("emojiType") val emojiType: Int,
    @SerializedName("turnId") val turnId: Int,
    @SerializedName("taskDay") val taskDay: String,
    @SerializedName("taskType") val taskType: Int,
    @SerializedName("circleId") val circleId: Int,
    @SerializedName("taskStatus") val taskStatus: Int,
    @SerializedName("isToday") val isToday: Int,
    @SerializedName("clockStatus") var clockStatus: Int
)

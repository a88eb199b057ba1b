/*
 * Gson model carrying only the total check-in count from the server.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class ClockCount(
    @SerializedName("answerTotal") val answerTotal: Int  // 打卡总数
)

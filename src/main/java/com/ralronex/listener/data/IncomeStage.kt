/*
 * One stage within an IncomeInfo breakdown; JSON stageName is read into stageTitle, and the
 * numbers default to zero.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

data class IncomeStage(
    @SerializedName("stageName") val stageTitle: String = "",
    @SerializedName("stageType") val stageType: Int = 0,
    @SerializedName("incomeRate") val incomeRate: Float = 0f,
    @SerializedName("incomeMoney") val incomeMoney: Float = 0f
)

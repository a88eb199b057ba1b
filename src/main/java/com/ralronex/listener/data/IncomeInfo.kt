/*
 * Holds an income summary parsed by Gson; walletInfoStages fills an optional list of IncomeStage
 * entries and stays null when absent.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

data class IncomeInfo(
    @SerializedName("incomeType") val incomeType: Int = 0,
    @SerializedName("incomeRate") val incomeRate: Float = 0f,
    @SerializedName("incomeMoney") val incomeMoney: Float = 0f,
    @SerializedName("walletInfoStages") val walletInfoStages: List<IncomeStage>? = null
)

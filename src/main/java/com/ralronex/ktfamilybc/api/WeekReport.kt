package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One week report of a turn's week-report module (its banner page). */
data class WeekReport(
    @SerializedName("reportType") val reportType: Int,
    @SerializedName("isThisWeek") val isThisWeek: Int,
    @SerializedName("generateTime") val generateTime: String?,
    @SerializedName("reportUrl") val reportUrl: String?
) : Serializable
